/*
 * Builds the request that saves one port mapping through NEXXT_EDIT_PORT_MAPPING, with the answer
 * parsed as EditPortMappingResponse and the base class typed as NexxtUPnP. The mapping comes
 * wrapped in a NexxtData and is unwrapped at construction. It is then sent under the JSON name
 * mapping, together with the account id, the optional cpeIp and the imsi.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.nexxt.model.NexxtUPnP
import it.telnotor.myfastweb.nexxt.networking.response.EditPortMappingResponse

class EditPortMappingRequest(@SerializedName("billingAccountId")
                             @Expose val billingAccountId: String,
                             @SerializedName("cpeIp")
                             @Expose val cpeIp: String?,
                             @SerializedName("imsi")
                             @Expose val imsi: String,
                             data: NexxtData,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener): BaseFallbackCacheRequest<NexxtUPnP>(
    Services.NEXXT_EDIT_PORT_MAPPING,
    EditPortMappingResponse::class.java,
    listener,
    errorListener
) {
    /**
     * Throws during construction if the wrapped payload is not a NexxtPortMapping, and a null
     * payload counts as not being one.
     */
    private val portToEdit = data.data as NexxtPortMapping

    @Expose
    @SerializedName("mapping")
    val mapping: NexxtPortMapping = portToEdit
}
