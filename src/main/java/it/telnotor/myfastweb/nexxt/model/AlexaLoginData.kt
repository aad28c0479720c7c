/*
 * Holds the access token that Gson maps from the "accessToken" JSON field.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlexaLoginData (
    @field:Expose @field:SerializedName("accessToken")
    var accessToken: String
)
