/*
 * Builds the request that deletes a port mapping. BaseFallbackCacheRequest receives the endpoint
 * constant, response class and listeners, and the account id, CPE address, IMSI and the mapping
 * unwrapped from NexxtData are exposed to Gson.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.DeletePortMappingResponse

class DeletePortMappingRequest(billingAccountId: String,
                               cpeIp: String?,
                               imsi: String,
                               data: NexxtData,
                               listener: Response.Listener<*>,
                               errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<NexxtUPnP>(Services.NEXXT_DELETE_PORT_MAPPING,
    DeletePortMappingResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId
    /**
     * Nullable, unlike the other identifiers; Gson omits a null value unless nulls are serialized.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Requires the NexxtData payload to be a NexxtPortMapping. Any other type, or null, makes the
     * cast throw during construction, and no request is built.
     */
    private val portToDelete = data.data as NexxtPortMapping
    @Expose
    @SerializedName("mapping")
    val mapping = portToDelete

}
