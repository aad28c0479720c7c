/*
 * Wraps a port trigger deletion reply for BaseResponse users. getData hands back the parsed
 * trigger unchanged, and getType labels it NEXXT_DELETE_PORT_TRIGGER whatever the payload holds.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger

/**
 * Deletion returns a NexxtPortTrigger payload, read from the "data" field through the
 * SerializedName binding.
 */
data class DeletePortTriggerResponse(
        @field:Expose @field:SerializedName("data")
        val deletePortTriggerData: NexxtPortTrigger
) : BaseResponse<NexxtPortTrigger>() {

    /**
     * No checks are made here; the value is returned exactly as Gson set it.
     */
    override fun getData(): NexxtPortTrigger = deletePortTriggerData

    override fun getType(): ResponseType = ResponseType.NEXXT_DELETE_PORT_TRIGGER
}
