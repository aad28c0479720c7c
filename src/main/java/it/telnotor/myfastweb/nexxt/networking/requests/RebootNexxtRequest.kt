package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.RebootNexxtResponse

/**
 * Reboots the box; result typed Any because only success or failure matters to the listeners.
 */
class RebootNexxtRequest (billingAccountId: String,
                           cpeIp: String?,
                           imsi: String,
                           listener: Response.Listener<*>,
                           errorListener: Response.ErrorListener) :
                        BaseFallbackCacheRequest<Any>(Services.NEXXT_REBOOT,
                          RebootNexxtResponse::class.java, listener, errorListener) {
    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * Nullable, unlike billingAccountId and imsi.
     */
    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

}
