package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One LED of a booster as the booster reports it: name, color and status are plain strings
 * ("SingleLED", "White", "SlowBlinking").
 */
data class ExtenderLedInfo(
	@field:Expose
	@field:SerializedName("name")
	val name: String?,
	@field:Expose
	@field:SerializedName("color")
	val color: String?,
	@field:Expose
	@field:SerializedName("status")
	val status: String?
)
