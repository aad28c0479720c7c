/*
 * Holds the MAC filtering on/off flag and mode for the main network and for the guest network,
 * each read and written as a JSON field.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtMacFilteringSettings(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,

    @Expose
    @SerializedName("mode")
    var mode: String,

    @Expose
    @SerializedName("guestEnabled")
    var guestEnabled: Boolean,

    @Expose
    @SerializedName("guestMode")
    var guestMode: String
)
