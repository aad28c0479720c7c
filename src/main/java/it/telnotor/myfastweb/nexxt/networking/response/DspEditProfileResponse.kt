/*
 * Carries the "data" object of an edit-profile reply as GenericEditData, exposed through getData
 * and tagged NEXXT_EDIT_PROFILE_DATA so callers can tell it apart from other replies sharing that
 * payload type.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class DspEditProfileResponse(
    @Expose @SerializedName("data") val genericEditData: GenericEditData
) :
    BaseResponse<GenericEditData>() {

    override fun getData(): GenericEditData {
        return genericEditData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_EDIT_PROFILE_DATA
    }
}
