/*
 * Wraps the reply to a device association: Gson fills genericDeviceData from the "data" key, and
 * the two overrides give BaseResponse callers that payload and a fixed response type.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData

data class AssociateDeviceResponse(
        @field:Expose @field:SerializedName("data")
        val genericDeviceData: GenericDeviceData
): BaseResponse<GenericDeviceData>() {

    override fun getData(): GenericDeviceData = genericDeviceData

    /**
     * Same constant for every instance, whatever the payload holds.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_ASSOCIATE_DEVICE

}
