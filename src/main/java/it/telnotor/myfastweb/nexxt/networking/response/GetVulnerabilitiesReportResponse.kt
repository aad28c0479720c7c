package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetVulnerabilitiesReportData

/**
 * Wraps the payload found under the "data" key of the response; the key comes from
 * SerializedName, not from the property name.
 */
data class GetVulnerabilitiesReportResponse(
    @field:Expose
    @field:SerializedName("data")
    val getVulnerabilitiesReportData: GetVulnerabilitiesReportData
) : BaseResponse<GetVulnerabilitiesReportData>() {

    override fun getData() = getVulnerabilitiesReportData

    /**
     * Identifies this response as the vulnerabilities report result, so callers can tell it apart
     * from other responses.
     */
    override fun getType() = ResponseType.NEXXT_DSP_GET_VULNERABILITIES_REPORT
}
