/*
 * Builds a request for NEXXT_SET_WPS_SETTINGS from a billing account, an optional CPE address and
 * IMSI, and a single enabled flag. It takes no NexxtData payload, so no cast happens and
 * construction cannot fail on a payload type.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.SetWpsSettingsResponse

class SetWpsSettingsRequest(billingAccountId: String, cpeIp: String?,
                            imsi: String?, enabled: Boolean,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_WPS_SETTINGS,
        SetWpsSettingsResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    /**
     * imsi is nullable here, unlike in the set requests that take a NexxtData payload.
     */
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    @Expose
    @SerializedName("enabled")
    val enabled = enabled
}
