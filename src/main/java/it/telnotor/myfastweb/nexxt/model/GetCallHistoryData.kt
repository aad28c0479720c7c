package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * The list is read from the "calls" key. Equality and hash are the generated ones over calls.
 */
data class GetCallHistoryData(
	@field:RequestField
	@field:RequestFieldName("calls")
	var calls: List<PhoneCall>
)
