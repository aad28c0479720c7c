/*
 * Wraps the JSON "data" object of a set-profile reply as GetAllProfilesData and tags it with the
 * NEXXT_SET_PROFILE_DATA response type.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData

/**
 * Gson fills this field by reflection from the "data" key, so a reply without that key leaves it
 * null despite the non-null Kotlin type.
 */
public data class SetProfileResponse (@field:Expose @field:SerializedName("data") val getAllProfilesData: GetAllProfilesData) : BaseResponse<GetAllProfilesData>() {

    override fun getData(): GetAllProfilesData {
        return getAllProfilesData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_SET_PROFILE_DATA
    }
}
