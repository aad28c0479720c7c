package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * One LED of a booster as the booster reports it: name, color and status are plain strings
 * ("SingleLED", "White", "SlowBlinking").
 */
data class ExtenderLedInfo(
	@field:RequestField
	@field:RequestFieldName("name")
	val name: String?,
	@field:RequestField
	@field:RequestFieldName("color")
	val color: String?,
	@field:RequestField
	@field:RequestFieldName("status")
	val status: String?
)
