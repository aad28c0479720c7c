/*
 * Carries the "data" object of a device-info reply as DeviceInfoData, reachable through getData
 * and tagged NEXXT_DSP_DEVICE_INFO by getType.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData

data class DeviceInfoResponse(
    @Expose @SerializedName("data") val deviceInfoData: DeviceInfoData
) :
    BaseResponse<DeviceInfoData>() {

    override fun getData(): DeviceInfoData {
        return deviceInfoData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_DEVICE_INFO
    }

    /**
     * Compile-time constant read without an instance, as
     * DeviceInfoResponse.NO_INFORMATION_AVAILABLE; it sits beside the payload, not inside the
     * parsed data.
     */
    companion object {
        const val NO_INFORMATION_AVAILABLE = 194
    }
}
