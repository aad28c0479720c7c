/*
 * Carries the traffic-report payload that Gson reads from the body's "data" key, and tags it
 * NEXXT_DSP_GET_TRAFFIC_REPORT.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData

/**
 * Declared as a plain class rather than a data class, so it gets no generated copy or componentN
 * functions.
 */
class GetTrafficReportResponse (
        @Expose
        @SerializedName("data")
        val getTrafficReportData: GetTrafficReportData
): BaseResponse<GetTrafficReportData>() {

    override fun getData(): GetTrafficReportData =
        this.getTrafficReportData

    override fun getType(): ResponseType =
        ResponseType.NEXXT_DSP_GET_TRAFFIC_REPORT

}
