/*
 * Carries the extender login call: the three account and device values plus an id, an
 * authorization code, a redirect URI and a client id, each a Gson-annotated field. Its type
 * argument is AlexaLoginData, which the plain login and extender logout requests also use, and
 * AlexaExtenderLoginResponse is its response class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaExtenderLoginResponse

/**
 * Unlike the other fields, id is a non-null Int, so a caller must supply a number.
 */
class AlexaExtenderLoginRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    @field:Expose
    @field:SerializedName("id") val id: Int,
    @field:Expose
    @field:SerializedName("code") val code: String?,
    @field:Expose
    @field:SerializedName("redirectUri") val redirectUri: String?,
    @field:Expose
    @field:SerializedName("clientId") val clientId: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_EXTENDER_LOGIN,
    AlexaExtenderLoginResponse::class.java,
    listener,
    errorListener
) {

}
