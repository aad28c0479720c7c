package it.telnotor.myfastweb.powercontrol.networking.response

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Both flags are nullable, so an absent value stays null rather than false.
 */
data class SpsEligibilityData(
    @field:RequestField @field:RequestFieldName("registered") val registered: Boolean?,
    @field:RequestField @field:RequestFieldName("online") val online: Boolean?
)
