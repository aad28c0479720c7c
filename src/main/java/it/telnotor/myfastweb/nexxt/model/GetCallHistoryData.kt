/*
 * Holds the "calls" JSON list as PhoneCall entries, read through Gson.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCallHistoryData(
	@field:Expose
	@field:SerializedName("calls")
	var calls: List<PhoneCall>
)
