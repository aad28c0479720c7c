package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.telnotor.myfastweb.fastwebup.models.GetContestHistoryData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe GetContestHistoryResponse
 */
data class GetContestHistoryResponse(
    @a_2
    @c_2("data")
    val getContestHistoryData: GetContestHistoryData
) : BaseResponse<GetContestHistoryData>() {
    /**
     * Type tag for contest history, used to route the parsed response.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_GET_CONTEST_HISTORY

    /**
     * Returns the history payload read from the JSON "data" field.
     */
    override fun getData(): GetContestHistoryData =
        getContestHistoryData
}
