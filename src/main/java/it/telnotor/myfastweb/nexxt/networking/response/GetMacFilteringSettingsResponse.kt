/*
 * Gson maps the JSON "data" object onto a GetMacFilteringSettingsData, which is exposed through
 * the BaseResponse contract as getData and tagged NEXXT_GET_MAC_FILTERING_SETTINGS by getType.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetMacFilteringSettingsData

data class GetMacFilteringSettingsResponse(
    @field:Expose @field:SerializedName("data")
    val getMacFilteringSettingsData: GetMacFilteringSettingsData
) :
    BaseResponse<GetMacFilteringSettingsData>() {
    /**
     * Returns the same instance Gson stored in the field, with no copy made.
     */
    override fun getData(): GetMacFilteringSettingsData = getMacFilteringSettingsData

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_MAC_FILTERING_SETTINGS
}
