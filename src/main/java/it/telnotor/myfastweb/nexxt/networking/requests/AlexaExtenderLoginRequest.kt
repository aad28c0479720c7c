package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaExtenderLoginResponse

/**
 * Extender login. This takes the AlexaLoginRequest fields plus id, and id is an Int, so it cannot
 * be null or empty. It returns the same AlexaLoginData type as the plain login, parsed through
 * AlexaExtenderLoginResponse.
 */
class AlexaExtenderLoginRequest(
    @field:RequestField
    @field:RequestFieldName("billingAccountId") val billingAccountId: String?,
    @field:RequestField
    @field:RequestFieldName("cpeIp") val cpeIp: String?,
    @field:RequestField
    @field:RequestFieldName("imsi") val imsi: String?,
    @field:RequestField
    @field:RequestFieldName("id") val id: Int,
    @field:RequestField
    @field:RequestFieldName("code") val code: String?,
    @field:RequestField
    @field:RequestFieldName("redirectUri") val redirectUri: String?,
    @field:RequestField
    @field:RequestFieldName("clientId") val clientId: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_EXTENDER_LOGIN,
    AlexaExtenderLoginResponse::class.java,
    listener,
    errorListener
) {

}
