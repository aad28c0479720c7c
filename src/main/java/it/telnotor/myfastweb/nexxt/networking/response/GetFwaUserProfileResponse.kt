/*
 * Carries the GetFwaUserProfileData object that Gson fills from the JSON "data" key, returning it
 * from getData and tagging it NEXXT_GET_FWA_USER_PROFILE through getType.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData

data class GetFwaUserProfileResponse(
    @field:Expose @field:SerializedName("data")
    val getFwaUserProfileData: GetFwaUserProfileData
) : BaseResponse<GetFwaUserProfileData>() {
    override fun getData(): GetFwaUserProfileData = getFwaUserProfileData

    /**
     * This tag is fixed and is the same for every instance, whatever the payload holds.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_FWA_USER_PROFILE
}
