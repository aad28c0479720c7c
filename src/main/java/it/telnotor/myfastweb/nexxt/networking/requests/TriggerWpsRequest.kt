/*
 * Builds a request for NEXXT_TRIGGER_WPS that carries only identifiers: a billing account plus an
 * optional CPE address and IMSI. The body holds no setting value, and each field sits under the
 * JSON key in its @SerializedName.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.TriggerWpsResponse

class TriggerWpsRequest(billingAccountId: String, cpeIp: String?,
                        imsi: String?, listener: Response.Listener<*>,
                        errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_TRIGGER_WPS,
        TriggerWpsResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp and imsi both accept null, so a caller can build the request without knowing either
     * one.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi
}
