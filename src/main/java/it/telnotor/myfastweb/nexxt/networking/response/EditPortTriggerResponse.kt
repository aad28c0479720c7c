/*
 * Carries the "data" object of an edit-port-trigger reply as NexxtPortTrigger; getData returns
 * that model and getType labels it NEXXT_EDIT_PORT_TRIGGER.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger

data class EditPortTriggerResponse(
    @Expose @SerializedName("data") val editPortTriggerData: NexxtPortTrigger
) :
    BaseResponse<NexxtPortTrigger>() {

    /**
     * The property is named editPortTriggerData, but SerializedName binds it to the JSON key
     * "data".
     */
    override fun getData(): NexxtPortTrigger {
        return editPortTriggerData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_EDIT_PORT_TRIGGER
    }
}
