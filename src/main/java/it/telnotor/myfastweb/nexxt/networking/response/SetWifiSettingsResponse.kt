/*
 * Carries the GetWifiSettingsData parsed from the "data" key of a wifi-settings update reply,
 * tagged NEXXT_SET_WIFI_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData

/**
 * Gson populates this by reflection from "data"; a reply lacking that key leaves the non-null
 * property null.
 */
public class SetWifiSettingsResponse (@field:Expose @field:SerializedName("data") val getWifiSettingsData: GetWifiSettingsData)
    : BaseResponse<GetWifiSettingsData>() {

    public override fun getData(): GetWifiSettingsData {
        return getWifiSettingsData
    }

    public override fun getType() = ResponseType.NEXXT_SET_WIFI_SETTINGS
}
