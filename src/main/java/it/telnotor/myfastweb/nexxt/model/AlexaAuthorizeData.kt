/*
 * Bundles an authorization code, skill id, access token and redirect URI under matching JSON keys;
 * all four are mutable, non-null strings.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlexaAuthorizeData(
    @field:Expose()
    @field:SerializedName("authorizationCode")
    var authorizationCode: String,

    @field:Expose()
    @field:SerializedName("skillId")
    var skillId: String,

    @field:Expose()
    @field:SerializedName("accessToken")
    var accessToken: String,

    @field:Expose()
    @field:SerializedName("redirectUri")
    var redirectUri: String
)
