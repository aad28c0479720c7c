/*
 * Holds an edit-profile-notification reply: Gson fills genericEditData from the JSON key "data",
 * and getData hands it back through the BaseResponse contract.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class EditProfileNotificationResponse(
    @field:Expose @field:SerializedName("data") val genericEditData: GenericEditData
) : BaseResponse<GenericEditData>() {
    override fun getData(): GenericEditData = genericEditData
    /**
     * Constant tag, identical for every instance, identifying this reply kind.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_EDIT_PROFILE_NOTIFICATION_DATA
}
