/*
 * Carries the "data" object of a login reply as DspLoginData, returned by getData and labelled
 * NEXXT_DSP_LOGIN by getType.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.DspLoginData

/**
 * As a data class, its equals, hashCode and toString are generated from the single dspLoginData
 * property.
 */
data class DspLoginResponse(
    @Expose @SerializedName("data") val dspLoginData: DspLoginData
) :
    BaseResponse<DspLoginData>() {

    override fun getData(): DspLoginData {
        return dspLoginData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_LOGIN
    }
}
