package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * Read-only list of LED entries under "leds"; generated equality applies.
 */
data class GetExtenderLedSettingsData(
	@field:RequestField
	@field:RequestFieldName("leds")
	val leds: List<ExtenderLedInfo>
)
