package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData

/**
 * Wraps the "data" field of the seven Wi-Fi advanced settings reply, reusing the get-settings
 * model as payload.
 */
class SetSevenWifiAdvancedSettingsResponse (
    @field:a_2 @field:c_2("data") val getWifiSettingsData: GetSevenWifiAdvancedSettingsData
) : BaseResponse<GetSevenWifiAdvancedSettingsData>() {

    override fun getData(): GetSevenWifiAdvancedSettingsData {
        return getWifiSettingsData
    }

    override fun getType(): ResponseType {
        return ResponseType.SEVEN_WIFI_ADVANCED_SET_SETTINGS
    }
}
