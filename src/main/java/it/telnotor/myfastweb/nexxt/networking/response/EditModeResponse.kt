/*
 * Carries the "data" object of an edit-mode reply as GenericEditData, exposed through getData for
 * BaseResponse callers.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

data class EditModeResponse(
    @Expose @SerializedName("data") val genericEditData: GenericEditData
) :
    BaseResponse<GenericEditData>() {

    override fun getData(): GenericEditData {
        return genericEditData
    }

    /**
     * NEXXT_DSP_EDIT_MODE marks this reply, since the payload type alone cannot: several edit
     * replies share GenericEditData.
     */
    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_EDIT_MODE
    }
}
