/*
 * Reply to deleting an invitation mail: Gson binds "data" to a GenericEditData, the same payload
 * type DeleteInvitationResponse uses, and getType picks the mail-specific constant.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class DeleteInvitationMailResponse(
    @field:Expose @field:SerializedName("data")
    val deleteInvitationMailData: GenericEditData
): BaseResponse<GenericEditData>() {
    override fun getData(): GenericEditData = deleteInvitationMailData

    /**
     * Distinct from NEXXT_DSP_DELETE_INVITATION, even though the payload type matches.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_DELETE_INVITATION_MAIL
}
