/*
 * Wraps the GetLanSettingsData parsed from the JSON "data" key so it can be handled as a
 * BaseResponse, with getType fixed to NEXXT_GET_LAN_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData

data class GetLanSettingsResponse(
    @field:Expose @field:SerializedName("data")
    val getLanSettingsData: GetLanSettingsData
) :
    BaseResponse<GetLanSettingsData>() {
    override fun getData(): GetLanSettingsData = getLanSettingsData

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_LAN_SETTINGS
}
