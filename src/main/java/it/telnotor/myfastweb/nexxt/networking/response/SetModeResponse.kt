/*
 * Gson maps the "data" object into ManipulateModeData, which getData hands back and getType labels
 * NEXXT_DSP_SET_MODE.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.ManipulateModeData

/**
 * The generated copy and equals of this data class consider only manipulateModeData, the one
 * constructor property.
 */
data class SetModeResponse(
    @field:Expose
    @field:SerializedName("data")
    val manipulateModeData: ManipulateModeData
) : BaseResponse<ManipulateModeData>() {

    override fun getData() = manipulateModeData

    override fun getType() = ResponseType.NEXXT_DSP_SET_MODE
}
