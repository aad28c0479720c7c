/*
 * Carries the categories-report reply: Gson fills getCategoriesReportData from the JSON key
 * "data", and getData exposes it under BaseResponse's generic type.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetCategoriesReportData

data class GetCategoriesReportResponse(
    @field:Expose @field:SerializedName("data") val getCategoriesReportData: GetCategoriesReportData
) : BaseResponse<GetCategoriesReportData>() {
    override fun getData(): GetCategoriesReportData = getCategoriesReportData
    /**
     * Each instance reports this same constant, which names the reply kind.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_DSP_GET_CATEGORIES_REPORT
}
