/*
 * Carries the "data" object of a get-devices reply as DspGetDevicesData; getData hands it to
 * BaseResponse callers and getType labels it NEXXT_DSP_GET_DEVICES.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData

data class DspGetDevicesResponse(
    @Expose @SerializedName("data") val getDevicesData: DspGetDevicesData
) :
    BaseResponse<DspGetDevicesData>() {

    /**
     * Returns the parsed object as is, with no validation or conversion.
     */
    override fun getData(): DspGetDevicesData {
        return getDevicesData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_GET_DEVICES
    }
}
