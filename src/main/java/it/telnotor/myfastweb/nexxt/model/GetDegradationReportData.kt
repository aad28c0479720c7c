package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Read-only list bound to "notifications"; the generated equals and hashCode cover it.
 */
data class GetDegradationReportData(
	@field:RequestField
	@field:RequestFieldName("notifications")
	val notifications: List<DspDegradationNotification>
)
