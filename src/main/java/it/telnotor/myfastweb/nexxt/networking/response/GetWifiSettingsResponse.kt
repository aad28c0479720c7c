/*
 * Carries the Wi-Fi settings payload that Gson fills from the "data" key. Gson matches the key by
 * the SerializedName value, not by the property name.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData

data class GetWifiSettingsResponse(
    @field:Expose
    @field:SerializedName("data")
    val getWifiSettingsData: GetWifiSettingsData
) : BaseResponse<GetWifiSettingsData>() {

    /**
     * Returns that payload unchanged as the base-class data.
     */
    override fun getData() = getWifiSettingsData

    override fun getType() = ResponseType.NEXXT_GET_WIFI_SETTINGS
}
