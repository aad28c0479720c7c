/*
 * Gson reads the JSON "data" object into a GetHfcSettingsData, which getData returns unchanged and
 * getType labels NEXXT_GET_HFC_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetHfcSettingsData

data class GetHfcSettingsResponse(
    @field:Expose @field:SerializedName("data")
    val getHfcSettingsData: GetHfcSettingsData
) : BaseResponse<GetHfcSettingsData>() {
    override fun getData(): GetHfcSettingsData = getHfcSettingsData

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_HFC_SETTINGS
}
