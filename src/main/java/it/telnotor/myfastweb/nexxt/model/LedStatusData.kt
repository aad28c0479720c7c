/*
 * Groups the LED list with a global enabled flag and brightness; every field defaults to null, so
 * any subset can be given.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LedStatusData(
    @Expose @SerializedName("leds") val leds: List<LedInfo>? = null,
    @Expose @SerializedName("enabled") var enabled: Boolean? = null,
    @Expose @SerializedName("brightness") var brightness: String? = null
)
