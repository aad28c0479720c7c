/*
 * Builds the extender logout call from the three account and device values and an extender id. It
 * reuses AlexaLoginData as its type argument and names AlexaExtenderLogoutResponse as its response
 * class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaExtenderLogoutResponse

/**
 * The fields are those of AlexaExtenderLoginRequest without code, redirectUri and clientId, and id
 * is again a non-null Int.
 */
class AlexaExtenderLogoutRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    @field:Expose
    @field:SerializedName("id") val id:Int,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_EXTENDER_LOGOUT,
    AlexaExtenderLogoutResponse::class.java,
    listener,
    errorListener
) {
}
