/*
 * Gson maps the JSON "data" object into GenericContestData, and the BaseResponse overrides hand
 * out that object under the FASTWEBUP_CONFIRM_CONTEST tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GenericContestData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe ConfirmContestResponse
 */
data class ConfirmContestResponse(
    @Expose
    @SerializedName("data")
    val genericContestData: GenericContestData
) : BaseResponse<GenericContestData>() {
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_CONFIRM_CONTEST

    /**
     * Gson sets fields by reflection, so a reply without "data" leaves this null despite the
     * non-null type.
     */
    override fun getData(): GenericContestData =
        genericContestData

}
