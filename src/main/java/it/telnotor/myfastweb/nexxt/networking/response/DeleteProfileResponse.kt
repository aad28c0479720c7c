/*
 * Holds the "data" object of a delete-profile reply as GetAllProfilesData, returned by getData and
 * tagged NEXXT_SET_PROFILE_DATA by getType for generic BaseResponse handling.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData

data class DeleteProfileResponse(
    @Expose @SerializedName("data") val deleteProfileData: GetAllProfilesData
) :
    BaseResponse<GetAllProfilesData>() {

    /**
     * Gson fills the field by reflection and skips Kotlin null checks, so a reply without a "data"
     * key yields null here despite the non-null type.
     */
    override fun getData(): GetAllProfilesData {
        return deleteProfileData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_SET_PROFILE_DATA
    }
}
