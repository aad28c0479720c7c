/*
 * Wraps the unexpected history reply: Gson fills the property from "data", getData returns it, and
 * getType gives its fixed tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetUnexpectedHistoryData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetUnexpectedHistoryResponse(@field:Expose @field:SerializedName("data") val getUnexpectedHistoryData: GetUnexpectedHistoryData) : BaseResponse<GetUnexpectedHistoryData>() {
    /**
     * Returns exactly what Gson stored, so if "data" was absent or null in the JSON the result can
     * be null.
     */
    override fun getData(): GetUnexpectedHistoryData {
        return getUnexpectedHistoryData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_UNEXPECTED_HISTORY
    }
}
