package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One device of an FWA connectivity service: its type ("Modem", "Extender", ...) and, for the
 * modem, the SIM's imsi.
 */
data class Equipment(
    @field:Expose
    @field:SerializedName("type")
    val type: String?,

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String?
)
