/*
 * Calls Services.NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES for one box over a TimeInterval and
 * decodes GetProfileOnlineActivitiesResponse. It shares GetOnlineActivitiesData with
 * GetOnlineActivitiesRequest but takes no profileUuid, so only the box and the interval are
 * carried.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetOnlineActivitiesData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetProfileOnlineActivitiesResponse

class GetProfileOnlineActivitiesRequest(
    cpeBoxId: String,
    timeInterval: TimeInterval,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetOnlineActivitiesData>(
        Services.NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES,
        GetProfileOnlineActivitiesResponse::class.java,
        listener,
        errorListener
    ) {

    @Expose
    @SerializedName(value = "cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * Stored as the constant's name string, not its ordinal or any other field of the enum.
     */
    @Expose
    @SerializedName(value = "timeInterval")
    val timeInterval = timeInterval.name
}
