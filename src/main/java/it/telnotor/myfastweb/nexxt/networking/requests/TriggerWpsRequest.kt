package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.TriggerWpsResponse

/**
 * Carries only identifiers and no payload, so the call itself is the action.
 */
class TriggerWpsRequest(billingAccountId: String, cpeIp: String?,
                        imsi: String?, listener: Response.Listener<*>,
                        errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_TRIGGER_WPS,
        TriggerWpsResponse::class.java, listener, errorListener) {

    @a_2
    @c_2("billingAccountId")
    val billingAccountId = billingAccountId

    @a_2
    @c_2("cpeIp")
    val cpeIp = cpeIp

    @a_2
    @c_2("imsi")
    val imsi = imsi
}
