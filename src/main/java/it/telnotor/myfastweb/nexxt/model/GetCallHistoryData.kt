package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * The list is read from the "calls" key. Equality and hash are the generated ones over calls.
 */
data class GetCallHistoryData(
	@field:RequestField
	@field:RequestFieldName("calls")
	var calls: List<PhoneCall>
)
