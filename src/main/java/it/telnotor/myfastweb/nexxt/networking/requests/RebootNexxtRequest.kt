/*
 * Builds a request for the NEXXT_REBOOT service from a billing account id, an optional CPE address
 * and an IMSI. The service key, the response class and the listeners go to
 * BaseFallbackCacheRequest with Any as the type argument, and Gson writes the properties under
 * their SerializedName keys.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.RebootNexxtResponse

class RebootNexxtRequest (billingAccountId: String,
                           cpeIp: String?,
                           imsi: String,
                           listener: Response.Listener<*>,
                           errorListener: Response.ErrorListener) :
                        BaseFallbackCacheRequest<Any>(Services.NEXXT_REBOOT,
                          RebootNexxtResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * Only cpeIp may be null. billingAccountId and imsi are non-null Kotlin types, so Kotlin
     * callers must supply them.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

}
