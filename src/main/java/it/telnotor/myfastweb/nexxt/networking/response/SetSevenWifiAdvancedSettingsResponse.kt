/*
 * Maps the "data" object of a seven-wifi advanced-settings update reply onto
 * GetSevenWifiAdvancedSettingsData and labels it SEVEN_WIFI_ADVANCED_SET_SETTINGS for BaseResponse
 * consumers.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData

/**
 * The field is set by Gson reflection from "data", so a missing key yields null even though the
 * declared type is non-null.
 */
class SetSevenWifiAdvancedSettingsResponse (
    @field:Expose @field:SerializedName("data") val getWifiSettingsData: GetSevenWifiAdvancedSettingsData
) : BaseResponse<GetSevenWifiAdvancedSettingsData>() {

    override fun getData(): GetSevenWifiAdvancedSettingsData {
        return getWifiSettingsData
    }

    override fun getType(): ResponseType {
        return ResponseType.SEVEN_WIFI_ADVANCED_SET_SETTINGS
    }
}
