/*
 * Holds the GetModesData that Gson reads from the JSON "data" key, with getType reporting
 * NEXXT_DSP_GET_MODES.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetModesData

data class GetModesResponse(
    @field:Expose
    @field:SerializedName("data")
    val getModesData: GetModesData
) :
    BaseResponse<GetModesData>() {
    /**
     * Because this is a data class, equals and hashCode compare this single payload field.
     */
    override fun getData(): GetModesData = getModesData

    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_MODES
}
