/*
 * Wraps the WPS settings payload read from "data" and tags it with NEXXT_GET_WPS_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWpsSettingsData

/**
 * Expose only matters when Gson is built to skip fields without that annotation; in that case this
 * field is still read and written.
 */
data class GetWpsSettingsResponse(
    @field:Expose
    @field:SerializedName("data")
    val getWpsSettingsData: GetWpsSettingsData
) : BaseResponse<GetWpsSettingsData>() {

    override fun getData() = getWpsSettingsData

    override fun getType() = ResponseType.NEXXT_GET_WPS_SETTINGS
}
