/*
 * Reply to deleting a mode, mapping the "data" key onto a ManipulateModeData that getData returns;
 * getType fixes the kind to NEXXT_DSP_DELETE_MODE.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.ManipulateModeData

/**
 * Equality, hashing and copy cover only manipulateModeData.
 */
data class DeleteModeResponse(
        @field:Expose @field:SerializedName("data")
        val manipulateModeData: ManipulateModeData
): BaseResponse<ManipulateModeData>() {
    override fun getData(): ManipulateModeData = manipulateModeData

    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_DELETE_MODE
}
