/*
 * Carries the online-activities payload that Gson reads from the body's "data" key, and tags it
 * NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetProfileOnlineActivitiesData

class GetProfileOnlineActivitiesResponse (
        @Expose
        @SerializedName("data")
        val getProfileOnlineActivitiesData: GetProfileOnlineActivitiesData
): BaseResponse<Any>() {

    /**
     * Kotlin allows this narrower return type than the base's Any. Callers holding this class get
     * GetProfileOnlineActivitiesData without a cast, while callers typed against the base see Any.
     */
    override fun getData(): GetProfileOnlineActivitiesData =
        this.getProfileOnlineActivitiesData

    override fun getType(): ResponseType =
        ResponseType.NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES
}
