package it.telnotor.myfastweb.powercontrol.networking.response

import b3.RequestField
import b3.RequestFieldName

/**
 * Both flags are nullable, so an absent value stays null rather than false.
 */
data class SpsEligibilityData(
    @field:RequestField @field:RequestFieldName("registered") val registered: Boolean?,
    @field:RequestField @field:RequestFieldName("online") val online: Boolean?
)
