/*
 * Gson request body that links an account by authorization code and redirect URI, with a fixed
 * type that stays out of data-class equality and copy.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountLinkRequest (
    @field:Expose()
    @field:SerializedName("authCode")
    var authorizationCode: String,

    @field:Expose()
    @field:SerializedName("redirectUri")
    var redirectUri: String
) {
    @field:Expose()
    @field:SerializedName("type")
    val type: String = "AUTH_CODE"
}
