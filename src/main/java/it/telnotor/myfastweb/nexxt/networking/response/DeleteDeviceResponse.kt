/*
 * Models the reply to deleting a device. It reuses the GenericDeviceData payload that
 * AssociateDeviceResponse also returns, and getType separates the two.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData

data class DeleteDeviceResponse(
        @field:Expose @field:SerializedName("data")
        val genericDeviceData: GenericDeviceData
) : BaseResponse<GenericDeviceData>() {
    /**
     * Returns the deserialized payload as it is, with no checks.
     */
    override fun getData(): GenericDeviceData = genericDeviceData
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_DELETE_DEVICE
}
