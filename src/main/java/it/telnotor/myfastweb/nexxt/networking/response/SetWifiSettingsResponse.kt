package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData

/**
 * Wraps the "data" field of the set Wi-Fi reply, reusing the get-settings model as payload.
 */
public class SetWifiSettingsResponse (@field:a_2 @field:c_2("data") val getWifiSettingsData: GetWifiSettingsData)
    : BaseResponse<GetWifiSettingsData>() {

    public override fun getData(): GetWifiSettingsData {
        return getWifiSettingsData
    }

    public override fun getType() = ResponseType.NEXXT_SET_WIFI_SETTINGS
}
