/*
 * Holds the GetOnlineActivitiesData from the JSON "data" key and tags it
 * NEXXT_DSP_GET_ONLINE_ACTIVITIES; like the node-details response, it is a plain class with
 * reference equality.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetOnlineActivitiesData

class GetOnlineActivitiesResponse(
    @field:Expose @field:SerializedName("data")
    val getOnlineActivitiesData: GetOnlineActivitiesData
) : BaseResponse<Any>() {
    /**
     * The override narrows Any, the base type argument, to GetOnlineActivitiesData, so only
     * callers holding this exact type see the specific return type.
     */
    override fun getData(): GetOnlineActivitiesData = getOnlineActivitiesData

    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_ONLINE_ACTIVITIES
}
