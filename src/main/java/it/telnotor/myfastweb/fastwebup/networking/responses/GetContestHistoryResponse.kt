/*
 * Gson deserializes the JSON "data" object into GetContestHistoryData, and the overrides return
 * that object along with the FASTWEBUP_GET_CONTEST_HISTORY tag to code using the BaseResponse API.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestHistoryData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe GetContestHistoryResponse
 */
data class GetContestHistoryResponse(
    @Expose
    @SerializedName("data")
    val getContestHistoryData: GetContestHistoryData
) : BaseResponse<GetContestHistoryData>() {
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_GET_CONTEST_HISTORY

    /**
     * A missing "data" key leaves this null, because Gson bypasses Kotlin's null checks.
     */
    override fun getData(): GetContestHistoryData =
        getContestHistoryData
}
