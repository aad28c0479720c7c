package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Main and guest networks carry separate enabled flags and mode strings, so each can be set
 * independently.
 */
data class NexxtMacFilteringSettings(
    @RequestField
    @RequestFieldName("enabled")
    var enabled: Boolean,

    @RequestField
    @RequestFieldName("mode")
    var mode: String,

    @RequestField
    @RequestFieldName("guestEnabled")
    var guestEnabled: Boolean,

    @RequestField
    @RequestFieldName("guestMode")
    var guestMode: String
)
