/*
 * Carries the device-data reply; Gson fills getDeviceData from the JSON key "data".
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetDeviceData

data class GetDeviceDataResponse(
    @field:Expose @field:SerializedName("data") val getDeviceData: GetDeviceData
) : BaseResponse<GetDeviceData>() {
    /**
     * Returns the deserialized payload object directly; as this is a data class, equals and copy
     * work on this one property.
     */
    override fun getData(): GetDeviceData = getDeviceData
    override fun getType(): ResponseType = ResponseType.NEXXT_DEVICE
}
