/*
 * Holds the port-trigger payload that Gson reads from the body's "data" key, and reports it
 * through BaseResponse under NEXXT_GET_PORT_TRIGGER.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetPortTriggerData

data class GetPortTriggerResponse(
        @Expose
        @SerializedName("data")
        val getPortTriggerData: GetPortTriggerData
) :
        BaseResponse<GetPortTriggerData>() {
    override fun getData(): GetPortTriggerData =
            this.getPortTriggerData

    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_PORT_TRIGGER
}
