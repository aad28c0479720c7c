/*
 * Carries the user profile page payload from the JSON "data" key inside a BaseResponse with a
 * constant type tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetUserProfilePageData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Serialization writes the payload back under "data", the same key it is read from.
 */
data class GetUserProfilePageResponse(@field:Expose @field:SerializedName("data") val getUserProfilePageData: GetUserProfilePageData) : BaseResponse<GetUserProfilePageData>() {
    override fun getData(): GetUserProfilePageData {
        return getUserProfilePageData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_USER_PROFILE_PAGE
    }
}
