/*
 * Calls Services.NEXXT_DSP_GET_TRAFFIC_REPORT for one box over a TimeInterval, optionally for a
 * single profile, decoding GetTrafficReportResponse typed as GetTrafficReportData. Its inputs
 * match those of GetOnlineActivitiesRequest, but this constructor takes profileUuid before
 * timeInterval. Positional callers must follow that order.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetTrafficReportResponse

class GetTrafficReportRequest(
    cpeBoxId: String,
    profileUuid: String?,
    timeInterval: TimeInterval,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetTrafficReportData>(
        Services.NEXXT_DSP_GET_TRAFFIC_REPORT,
        GetTrafficReportResponse::class.java,
        listener,
        errorListener
    ) {

    @Expose
    @SerializedName(value = "cpeBoxId")
    val cpeBoxId = cpeBoxId

    @Expose
    @SerializedName(value = "profileUuid")
    val profileUuid = profileUuid

    /**
     * Holds the constant's name string, so the value sent follows the names declared in
     * TimeInterval.
     */
    @Expose
    @SerializedName(value = "timeInterval")
    val timeInterval = timeInterval.name
}
