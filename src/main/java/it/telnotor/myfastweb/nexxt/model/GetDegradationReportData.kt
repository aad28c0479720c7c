package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * Read-only list bound to "notifications"; the generated equals and hashCode cover it.
 */
data class GetDegradationReportData(
	@field:RequestField
	@field:RequestFieldName("notifications")
	val notifications: List<DspDegradationNotification>
)
