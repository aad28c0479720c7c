/*
 * Gson model for the Alexa device information reply. The "data" object maps to
 * AlexaDeviceInfoData, and getType tags the reply as NEXXT_ALEXA_DEVICE_INFO for dispatch.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData

/**
 * A {@link AlexaDeviceInfoData}.
 */
data class AlexaDeviceInfoResponse constructor(
        @field:Expose
        @field:SerializedName("data")
        val alexaDeviceInfoData: AlexaDeviceInfoData
) : BaseResponse<AlexaDeviceInfoData>() {
        /**
         * Returns the parsed payload; equality of two responses follows from this single data
         * class property.
         */
        override fun getData(): AlexaDeviceInfoData = alexaDeviceInfoData
        override fun getType(): ResponseType = ResponseType.NEXXT_ALEXA_DEVICE_INFO
}
