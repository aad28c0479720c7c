/*
 * Reply to deleting a port mapping. Gson binds its "data" key to a NexxtPortMapping, which is held
 * in getPortMappingData and returned by getData.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping

data class DeletePortMappingResponse(
        @field:Expose @field:SerializedName("data")
        val getPortMappingData: NexxtPortMapping
) : BaseResponse<NexxtPortMapping>() {

    override fun getData(): NexxtPortMapping = getPortMappingData

    /**
     * Fixed per class: every instance reports NEXXT_DELETE_PORT_MAPPING.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DELETE_PORT_MAPPING
}
