/*
 * Holds two Gson-mapped flags, registered and online; both are nullable, so a key missing from the
 * JSON stays null.
 */
package it.telnotor.myfastweb.powercontrol.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpsEligibilityData(
    @field:Expose @field:SerializedName("registered") val registered: Boolean?,
    @field:Expose @field:SerializedName("online") val online: Boolean?
)
