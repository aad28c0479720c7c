/*
 * Builds the body of a vulnerabilities report request. The constructor hands the service key, the
 * response class and both listeners to BaseFallbackCacheRequest. The three properties hold the
 * values that Gson writes under their SerializedName keys. They are fixed at construction, so a
 * different box, interval or profile needs a new request object.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetVulnerabilitiesReportData
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.networking.response.GetVulnerabilitiesReportResponse

class GetVulnerabilitiesReportRequest(cpeBoxId: String,
                                      timeInterval: TimeInterval,
                                      profileUuid: String?,
                                      listener: Response.Listener<*>,
                                      errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GetVulnerabilitiesReportData>(Services.NEXXT_DSP_GET_VULNERABILITIES_REPORT, GetVulnerabilitiesReportResponse::class.java, listener, errorListener) {

    @SerializedName("cpeBoxId")
    @Expose
    val cpeBoxId = cpeBoxId

    @SerializedName("timeInterval")
    @Expose
    val timeInterval = timeInterval.name

    @SerializedName("profileUuid")
    @Expose
    val profileUuid = profileUuid
}
