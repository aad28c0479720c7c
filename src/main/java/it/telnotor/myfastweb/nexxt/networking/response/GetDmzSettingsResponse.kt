/*
 * Carries the DMZ-settings reply; Gson fills getDmzSettingsData from the JSON key "data".
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetDmzSettingsData

/**
 * As a data class, its equals, hashCode and toString derive from getDmzSettingsData alone, the
 * only constructor property.
 */
data class GetDmzSettingsResponse(
    @field:Expose @field:SerializedName("data") val getDmzSettingsData: GetDmzSettingsData
) : BaseResponse<GetDmzSettingsData>() {
    override fun getData(): GetDmzSettingsData = getDmzSettingsData
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_DMZ_SETTINGS
}
