/*
 * Sends the Alexa logout call, carrying only the billing account id, CPE IP and IMSI as nullable
 * fields.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.android.volley.Response
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.AlexaLogoutResponse

/**
 * The type argument is Any rather than a model class, and only AlexaLogoutResponse is given as the
 * response class.
 */
class AlexaLogoutRequest(
    @field:Expose
    @field:SerializedName("billingAccountId") val billingAccountId: String?,
    @field:Expose
    @field:SerializedName("cpeIp") val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi") val imsi: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_ALEXA_LOGOUT,
    AlexaLogoutResponse::class.java,
    listener,
    errorListener
) {
}
