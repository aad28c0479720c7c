/*
 * Carries the degradation-report reply: Gson fills getDegradationReportData from the JSON key
 * "data", and getData returns it as is.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetDegradationReportData

data class GetDegradationReportResponse(
    @field:Expose @field:SerializedName("data") val getDegradationReportData: GetDegradationReportData
) : BaseResponse<GetDegradationReportData>() {
    override fun getData(): GetDegradationReportData = getDegradationReportData
    /**
     * The tag here is NEXXT_GET_DEGRADATION_NOTIFICATION, so anything matching on ResponseType
     * must use that constant for this reply.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_DEGRADATION_NOTIFICATION
}
