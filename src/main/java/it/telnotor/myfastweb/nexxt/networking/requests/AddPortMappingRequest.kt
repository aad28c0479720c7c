/*
 * Request that adds one port mapping. The NexxtData payload is unwrapped to a NexxtPortMapping and
 * sent under the mapping key, together with billingAccountId, cpeIp and imsi.
 * BaseFallbackCacheRequest receives the NEXXT_ADD_PORT_MAPPING service, AddPortMappingResponse as
 * the class to parse into, and the listeners.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.AddPortMappingResponse

class AddPortMappingRequest(@Expose @SerializedName("billingAccountId") val billingAccountId: String,
                            @Expose @SerializedName("cpeIp") val cpeIp: String?,
                            @Expose @SerializedName("imsi") val imsi: String,
                            data: NexxtData,
                            listener: Listener<*>, errorListener: ErrorListener)
    : BaseFallbackCacheRequest<NexxtUPnP>(Services.NEXXT_ADD_PORT_MAPPING,
    AddPortMappingResponse::class.java, listener, errorListener) {
    /**
     * data.data must be a NexxtPortMapping; any other type makes this cast throw
     * ClassCastException while the request is being built.
     */
    private val portToAdd = data.data as NexxtPortMapping
    /**
     * Annotated alias of portToAdd; only this property names the JSON key mapping.
     */
    @Expose
    @SerializedName("mapping")
    val mapping = portToAdd
}
