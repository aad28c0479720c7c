/*
 * Holds the "leds" JSON list of ExtenderLedInfo in a property that cannot be reassigned.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetExtenderLedSettingsData(
	@field:Expose
	@field:SerializedName("leds")
	val leds: List<ExtenderLedInfo>
)
