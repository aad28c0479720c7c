/*
 * Builds a request for the NEXXT_RESET service with the same three body values as the reboot
 * request: a billing account id, an optional CPE address and an IMSI. The constructor forwards the
 * service key, the response class and the listeners to BaseFallbackCacheRequest with Any as the
 * type argument, and Gson writes the properties under their SerializedName keys.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.ResetNexxtResponse

class ResetNexxtRequest(billingAccountId: String,
                            cpeIp: String?,
                            imsi: String,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_RESET, ResetNexxtResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

}
