/*
 * Carries the call-history reply; Gson fills getCallHistoryData from the JSON key "data".
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetCallHistoryData

/**
 * A plain class, not a data class: two instances compare equal only if they are the same object.
 */
class GetCallHistoryResponse(
    @field:Expose @field:SerializedName("data") val getCallHistoryData: GetCallHistoryData
) : BaseResponse<GetCallHistoryData>() {
    override fun getData(): GetCallHistoryData = getCallHistoryData
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_CALL_HISTORY
}
