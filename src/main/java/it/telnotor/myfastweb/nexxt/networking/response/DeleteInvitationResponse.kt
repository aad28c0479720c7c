/*
 * Reply to deleting an invitation. The "data" key fills deleteInvitationData, which getData
 * returns unchanged, while getType reports NEXXT_DSP_DELETE_INVITATION for every instance.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

/**
 * Data class, so two replies with equal payloads compare equal.
 */
data class DeleteInvitationResponse(
        @field:Expose @field:SerializedName("data")
        val deleteInvitationData: GenericEditData
): BaseResponse<GenericEditData>() {
    override fun getData(): GenericEditData = deleteInvitationData

    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_DELETE_INVITATION
}
