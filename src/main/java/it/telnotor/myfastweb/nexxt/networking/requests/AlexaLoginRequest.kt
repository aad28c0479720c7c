/*
 * Holds the body of the plain Alexa login call: the account and device values together with the
 * code, redirect URI and client id. All of these are nullable Strings serialized under their
 * SerializedName keys. The endpoint, response class and listeners go unchanged to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaLoginResponse

/**
 * Matches AlexaExtenderLoginRequest except that it has no id field and uses a different endpoint
 * and response class.
 */
class AlexaLoginRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    @field:Expose
    @field:SerializedName("code") val code: String?,
    @field:Expose
    @field:SerializedName("redirectUri") val redirectUri: String?,
    @field:Expose
    @field:SerializedName("clientId") val clientId: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_LOGIN,
    AlexaLoginResponse::class.java,
    listener,
    errorListener
) {

}
