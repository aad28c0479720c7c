package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData

/**
 * Holds the profile list read from the "data" key. The serializer matches by annotated name, not
 * property name.
 */
data class GetAllProfilesResponse(
    @field:RequestField @field:RequestFieldName("data") val getAllProfilesData: GetAllProfilesData
) : BaseResponse<GetAllProfilesData>() {
    override fun getData(): GetAllProfilesData = getAllProfilesData
    /**
     * Tagged NEXXT_DSP_GET_ALL_PROFILES; code dispatching on ResponseType relies on this exact
     * constant.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_ALL_PROFILES
}
