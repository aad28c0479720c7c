package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a payload without a key leaves that field null.
 */
data class LedStatusData(
    @a_2 @c_2("leds") val leds: List<LedInfo>? = null,
    @a_2 @c_2("enabled") var enabled: Boolean? = null,
    @a_2 @c_2("brightness") var brightness: String? = null
)
