package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * Every field defaults to null, so a payload without a key leaves that field null.
 */
data class LedStatusData(
    @a_2 @c_2("leds") val leds: List<LedInfo>? = null,
    @a_2 @c_2("enabled") var enabled: Boolean? = null,
    @a_2 @c_2("brightness") var brightness: String? = null
)
