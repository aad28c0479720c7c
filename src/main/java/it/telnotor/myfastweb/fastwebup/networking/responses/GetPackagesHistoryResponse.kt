/*
 * Wraps the packages history payload from the "data" key as a BaseResponse, tagged with its own
 * response type.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetPackagesHistoryData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Gson may skip the constructor here, so a reply without "data" can leave this non-null property
 * null.
 */
data class GetPackagesHistoryResponse(@field:Expose @field:SerializedName("data") val getPackagesHistoryData: GetPackagesHistoryData) : BaseResponse<GetPackagesHistoryData>() {
    override fun getData(): GetPackagesHistoryData {
        return getPackagesHistoryData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_PACKAGES_HISTORY
    }
}
