/*
 * Gson model for the reply to adding a port mapping. The "data" object maps to GetPortMappingData,
 * which getData returns and getType tags as NEXXT_ADD_PORT_MAPPING.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetPortMappingData

/**
 * Being a data class, two instances are equal exactly when their addPortMappingData values are
 * equal.
 */
data class AddPortMappingResponse (
         @field:Expose
         @field:SerializedName("data")
         val addPortMappingData: GetPortMappingData
         ):BaseResponse<GetPortMappingData>() {
    override fun getData(): GetPortMappingData = addPortMappingData
    override fun getType(): ResponseType = ResponseType.NEXXT_ADD_PORT_MAPPING

}
