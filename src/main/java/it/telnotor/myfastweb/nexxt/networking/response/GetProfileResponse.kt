/*
 * Wraps the profile payload that Gson reads from the "data" key and reports it through
 * BaseResponse with the NEXXT_DSP_GET_PROFILE tag.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetProfileData

data class GetProfileResponse (
    @Expose
    @SerializedName("data")
    val getProfileData: GetProfileData
): BaseResponse<GetProfileData>() {
    /**
     * Gson fills the property by reflection, so if the body lacks "data" this can return null
     * despite the non-null declared type.
     */
    override fun getData(): GetProfileData {
        return this.getProfileData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_GET_PROFILE
    }
}
