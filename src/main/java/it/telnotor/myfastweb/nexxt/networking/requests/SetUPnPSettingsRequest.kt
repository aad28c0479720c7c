/*
 * Builds a request for NEXXT_SET_UPNP_SETTINGS from a billing account, an optional CPE address, an
 * IMSI and a NexxtData whose payload must be a NexxtUPnP. The payload is unwrapped once and
 * exposed whole under the upnp key, so it appears as one nested value rather than as flattened
 * fields.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.SetUPnPSettingsResponse

class SetUPnPSettingsRequest(billingAccountId: String, cpeIp: String?,
                             imsi: String, data: NexxtData,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_SET_UPNP_SETTINGS, SetUPnPSettingsResponse::class.java, listener, errorListener
) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * This field is private and unannotated, and it exists only to feed upnp. The cast throws
     * during construction if the payload is null or is not a NexxtUPnP.
     */
    private val settings = data.data as NexxtUPnP

    @Expose
    @SerializedName("upnp")
    val upnp = settings
}
