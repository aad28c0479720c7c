package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaLoginResponse

/**
 * Alexa login. code, redirectUri and clientId are sent as request fields alongside the account
 * identifiers. All of them are non-null except cpeIp, which may be null.
 */
class AlexaLoginRequest(
    @field:RequestField
    @field:RequestFieldName("billingAccountId") val billingAccountId: String?,
    @field:RequestField
    @field:RequestFieldName("cpeIp") val cpeIp: String?,
    @field:RequestField
    @field:RequestFieldName("imsi") val imsi: String?,
    @field:RequestField
    @field:RequestFieldName("code") val code: String?,
    @field:RequestField
    @field:RequestFieldName("redirectUri") val redirectUri: String?,
    @field:RequestField
    @field:RequestFieldName("clientId") val clientId: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_LOGIN,
    AlexaLoginResponse::class.java,
    listener,
    errorListener
) {

}
