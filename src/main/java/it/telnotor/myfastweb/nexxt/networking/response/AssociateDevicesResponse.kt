package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AssociateDevicesData

/**
 * The "data" field is bound to the constructor property by SerializedName, so renaming the
 * Kotlin property does not change the key it reads.
 */
data class AssociateDevicesResponse(
        @field:Expose @field:SerializedName("data")
        val associateDevicesData: AssociateDevicesData
) : BaseResponse<AssociateDevicesData>() {

    override fun getData(): AssociateDevicesData = associateDevicesData

    /**
     * The plural ASSOCIATE_DEVICES tag keeps this response apart from AssociateDeviceResponse,
     * whose payload type and tag are both different.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_ASSOCIATE_DEVICES
}
