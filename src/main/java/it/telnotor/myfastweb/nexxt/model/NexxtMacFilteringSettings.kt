package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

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
