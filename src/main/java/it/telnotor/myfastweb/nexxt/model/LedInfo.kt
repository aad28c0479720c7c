/*
 * Describes one LED whose color and status Gson maps onto the LedColor and LedStatus enums; only
 * status can change after construction.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.LedColor
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus

data class LedInfo(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("color") val color: LedColor,
    @Expose @SerializedName("status") var status: LedStatus
)
