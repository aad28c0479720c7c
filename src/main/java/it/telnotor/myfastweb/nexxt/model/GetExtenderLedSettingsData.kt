package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Read-only list of LED entries under "leds"; generated equality applies.
 */
data class GetExtenderLedSettingsData(
	@field:RequestField
	@field:RequestFieldName("leds")
	val leds: List<ExtenderLedInfo>
)
