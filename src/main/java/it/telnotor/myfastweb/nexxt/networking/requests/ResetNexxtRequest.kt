package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.ResetNexxtResponse

/**
 * Resets the box; uses the same identifying triple as reboot but the NEXXT_RESET service.
 */
class ResetNexxtRequest(billingAccountId: String,
                            cpeIp: String?,
                            imsi: String,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_RESET, ResetNexxtResponse::class.java, listener, errorListener) {
    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * May be null; sent as provided.
     */
    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

}
