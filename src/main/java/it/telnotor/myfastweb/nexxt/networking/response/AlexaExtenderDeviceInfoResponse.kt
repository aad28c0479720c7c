/*
 * Gson model for device information about the Alexa extender. The "data" object maps to
 * AlexaExtenderDeviceInfoData, and getType tags the reply as NEXXT_ALEXA_EXTENDER_DEVICE_INFO,
 * which keeps it apart from the plain device reply.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.AlexaExtenderDeviceInfoData

/**
 * A {@link AlexaExtenderDeviceInfoData}.
 */
data class AlexaExtenderDeviceInfoResponse constructor(
        /**
         * An {@link AlexaExtenderDeviceInfoData}.
         */
        @field:Expose
        @field:SerializedName("data")
        val alexaExtenderDeviceInfoData: AlexaExtenderDeviceInfoData
) : BaseResponse<AlexaExtenderDeviceInfoData>() {
        /**
         * The payload type is the extender-specific model, not AlexaDeviceInfoData.
         */
        override fun getData(): AlexaExtenderDeviceInfoData = alexaExtenderDeviceInfoData
        override fun getType(): ResponseType = ResponseType.NEXXT_ALEXA_EXTENDER_DEVICE_INFO
}
