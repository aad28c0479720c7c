/*
 * Holds GetContestItemByIdData that Gson reads from the JSON "data" field, exposed through
 * BaseResponse under the FASTWEBUP_GET_CONTEST_ITEM_BY_ID tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestItemByIdData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe GetContestItemByIdResponse
 */
data class GetContestItemByIdResponse(
    @Expose
    @SerializedName("data")
    val getContestItemByIdData: GetContestItemByIdData
) : BaseResponse<GetContestItemByIdData>() {
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_GET_CONTEST_ITEM_BY_ID

    /**
     * Returns the same instance Gson created, so changes made by callers are visible through this
     * response.
     */
    override fun getData(): GetContestItemByIdData =
        getContestItemByIdData
}
