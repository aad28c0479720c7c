/*
 * Describes one LED with color and status kept as raw strings rather than enums, plus an optional
 * brightness that may be null.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Leds(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("color") val color: String,
    @Expose @SerializedName("status") var status: String,
    @Expose @SerializedName("brightness") var brightness: String?
)
