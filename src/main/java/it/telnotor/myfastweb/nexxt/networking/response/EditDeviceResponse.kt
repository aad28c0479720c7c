/*
 * Carries the "data" object of an edit-device reply as GenericEditData, the payload type shared
 * with other edit replies; getType returning NEXXT_DSP_EDIT_DEVICE is what sets it apart.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class EditDeviceResponse(
    @Expose @SerializedName("data") val genericEditData: GenericEditData
) :
    BaseResponse<GenericEditData>() {

    override fun getData(): GenericEditData {
        return genericEditData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_EDIT_DEVICE
    }
}
