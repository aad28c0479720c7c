/*
 * Carries the "data" object of an edit-port-mapping reply as NexxtPortMapping, so the payload is a
 * port-mapping model rather than a GenericEditData result; getType labels it
 * NEXXT_EDIT_PORT_MAPPING.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping

data class EditPortMappingResponse(
    @Expose @SerializedName("data") val getPortMappingData: NexxtPortMapping
) :
    BaseResponse<NexxtPortMapping>() {

    override fun getData(): NexxtPortMapping {
        return getPortMappingData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_EDIT_PORT_MAPPING
    }
}
