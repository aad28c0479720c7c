/*
 * Carries the all-profiles reply: Gson reads the JSON key "data" into getAllProfilesData.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData

data class GetAllProfilesResponse(
    @field:Expose @field:SerializedName("data") val getAllProfilesData: GetAllProfilesData
) : BaseResponse<GetAllProfilesData>() {
    override fun getData(): GetAllProfilesData = getAllProfilesData
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_ALL_PROFILES
}
