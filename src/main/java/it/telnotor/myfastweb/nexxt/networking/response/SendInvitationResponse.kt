/*
 * Unlike the responses that carry GenericEditData, this one carries a SendInvitationData payload.
 * Gson reads it from "data", and getData returns it under NEXXT_DSP_SEND_INVITATION.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.SendInvitationData

data class SendInvitationResponse(
    @field:Expose
    @field:SerializedName("data")
    val sendInvitationData: SendInvitationData
) : BaseResponse<SendInvitationData>() {

    override fun getData() = sendInvitationData

    /**
     * A fixed constant that does not depend on the payload contents.
     */
    override fun getType() = ResponseType.NEXXT_DSP_SEND_INVITATION
}
