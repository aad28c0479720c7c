/*
 * Carries the GetExtraHistoryData that Gson reads from the JSON "data" field, and reports it
 * through BaseResponse with the FASTWEBUP_GET_EXTRA_HISTORY tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetExtraHistoryData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe GetExtraHistoryResponse
 */
data class GetExtraHistoryResponse(
    @Expose
    @SerializedName("data")
    val getExtraHistoryData: GetExtraHistoryData
) : BaseResponse<GetExtraHistoryData>() {

    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_GET_EXTRA_HISTORY

    /**
     * Returns the Gson-set field as it is, so it is null when "data" is absent.
     */
    override fun getData(): GetExtraHistoryData =
        getExtraHistoryData

}
