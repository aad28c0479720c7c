/*
 * Wraps the advanced Wi-Fi settings payload from the body's "data" key and tags it
 * SEVEN_WIFI_ADVANCED_SETTINGS for code that handles it as a BaseResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData

data class GetSevenWifiAdvancedSettingsResponse (
        @Expose
        @SerializedName("data")
        val getWifiSettingsData: GetSevenWifiAdvancedSettingsData
): BaseResponse<GetSevenWifiAdvancedSettingsData>() {

    override fun getData(): GetSevenWifiAdvancedSettingsData =
            this.getWifiSettingsData

    /**
     * The tag is a constant, so every instance reports the same type whatever its payload
     * contains.
     */
    override fun getType(): ResponseType =
            ResponseType.SEVEN_WIFI_ADVANCED_SETTINGS
}
