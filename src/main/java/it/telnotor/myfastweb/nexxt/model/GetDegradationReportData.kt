/*
 * Holds the "notifications" JSON list of DspDegradationNotification entries, using default data
 * class equality.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetDegradationReportData(
	@field:Expose
	@field:SerializedName("notifications")
	val notifications: List<DspDegradationNotification>
)
