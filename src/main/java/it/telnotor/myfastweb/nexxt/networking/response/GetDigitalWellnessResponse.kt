/*
 * Carries the digital-wellness reply: Gson fills getDigitalWellnessData from the JSON key "data",
 * and getData returns it unchanged.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetDigitalWellnessData

data class GetDigitalWellnessResponse(
    @field:Expose @field:SerializedName("data") val getDigitalWellnessData: GetDigitalWellnessData
) : BaseResponse<GetDigitalWellnessData>() {
    override fun getData(): GetDigitalWellnessData = getDigitalWellnessData
    /**
     * Fixed tag shared by every instance, telling this reply kind apart from other BaseResponse
     * subclasses.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_DIGITAL_WELLNESS
}
