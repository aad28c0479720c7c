/*
 * Maps the body's "data" key to GetPortMappingData and exposes it through BaseResponse, tagged
 * NEXXT_GET_PORT_MAPPING.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetPortMappingData

/**
 * As a data class, its equals and hashCode come from the single payload property, so two responses
 * with equal payloads compare equal.
 */
data class GetPortMappingResponse(
        @Expose
        @SerializedName("data")
        val getPortMappingData: GetPortMappingData
) :
        BaseResponse<GetPortMappingData>() {
    override fun getData(): GetPortMappingData =
            this.getPortMappingData

    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_PORT_MAPPING
}
