/*
 * Gson model for the reply to adding a port trigger. The "data" object maps to GetPortTriggerData,
 * and getType tags the reply as NEXXT_ADD_PORT_TRIGGER.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetPortTriggerData

/**
 * Equality and hashCode come from the data class and depend only on addPortTriggerData.
 */
data class AddPortTriggerResponse (
        @field:Expose
        @field:SerializedName("data")
        val addPortTriggerData: GetPortTriggerData
): BaseResponse<GetPortTriggerData>() {
    override fun getData(): GetPortTriggerData = addPortTriggerData
    override fun getType(): ResponseType = ResponseType.NEXXT_ADD_PORT_TRIGGER

}
