/*
 * Groups consumption entries into voice, internet and messages lists. Each list is nullable and
 * stays null when the reply leaves out its key.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetConsConsumptionsData(
    @Expose
    @SerializedName("voice")
    val voice: List<ConsConsumption>? = null,
    @Expose
    @SerializedName("internet")
    val internet: List<ConsConsumption>? = null,
    @Expose
    @SerializedName("messages")
    val messages: List<ConsConsumption>? = null
)
