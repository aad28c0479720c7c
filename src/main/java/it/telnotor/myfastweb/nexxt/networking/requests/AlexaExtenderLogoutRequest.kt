package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.AlexaLoginData
import it.telnotor.myfastweb.nexxt.networking.response.AlexaExtenderLogoutResponse

/**
 * Extender logout. Unlike AlexaLogoutRequest, it needs the extender id and is typed to
 * AlexaLoginData rather than Any. Callers therefore receive login data back from a logout.
 */
class AlexaExtenderLogoutRequest(
    @field:RequestField
    @field:RequestFieldName("billingAccountId") val billingAccountId: String?,
    @field:RequestField
    @field:RequestFieldName("cpeIp") val cpeIp: String?,
    @field:RequestField
    @field:RequestFieldName("imsi") val imsi: String?,
    @field:RequestField
    @field:RequestFieldName("id") val id:Int,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<AlexaLoginData>(
    Services.NEXXT_ALEXA_EXTENDER_LOGOUT,
    AlexaExtenderLogoutResponse::class.java,
    listener,
    errorListener
) {
}
