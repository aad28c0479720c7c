/*
 * Requests online activities for one box over a chosen TimeInterval, optionally narrowed to one
 * profile. The three inputs become annotated properties. The service, GetOnlineActivitiesResponse
 * and the listeners go to BaseFallbackCacheRequest, typed as GetOnlineActivitiesData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetOnlineActivitiesData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetOnlineActivitiesResponse

class GetOnlineActivitiesRequest(
    cpeBoxId: String,
    timeInterval: TimeInterval,
    profileUuid: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetOnlineActivitiesData>(
        Services.NEXXT_DSP_GET_ONLINE_ACTIVITIES,
        GetOnlineActivitiesResponse::class.java,
        listener,
        errorListener
    ) {

    @Expose
    @SerializedName(value = "cpeBoxId")
    val cpeBoxId = cpeBoxId

    /**
     * Holds the enum constant's declared name as a string, so renaming a TimeInterval constant
     * changes the value the service receives.
     */
    @Expose
    @SerializedName(value = "timeInterval")
    val timeInterval = timeInterval.name

    /**
     * May be null; it is the only optional input here.
     */
    @Expose
    @SerializedName(value = "profileUuid")
    val profileUuid = profileUuid
}
