/*
 * Requests port mappings for a line and decodes them as GetPortMappingResponse, typed with
 * NexxtUPnP. The port-trigger and UPnP-settings requests use the same type parameter and the same
 * inputs. They differ only in the service constant and the response class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.GetPortMappingResponse

class GetPortMappingRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<NexxtUPnP>(
    Services.NEXXT_GET_PORT_MAPPING,
    GetPortMappingResponse::class.java,
    listener,
    errorListener
) {
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * May be null, unlike billingAccountId and imsi.
     */
    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName(value = "imsi")
    val imsi = imsi
}
