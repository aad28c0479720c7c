/*
 * Carries the "data" object of an edit-master-profile-notification reply as GenericEditData;
 * getData returns it and getType labels it NEXXT_EDIT_MASTER_PROFILE_NOTIFICATION, the tag
 * separating it from other GenericEditData replies.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class EditMasterProfileNotificationResponse(
    @Expose @SerializedName("data") val genericEditData: GenericEditData
) :
    BaseResponse<GenericEditData>() {

    override fun getData(): GenericEditData {
        return genericEditData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_EDIT_MASTER_PROFILE_NOTIFICATION
    }
}
