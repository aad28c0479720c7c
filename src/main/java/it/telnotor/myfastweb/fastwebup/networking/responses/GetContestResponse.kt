/*
 * Gson fills GetContestData from the JSON "data" key, and the overrides report it under the
 * FASTWEBUP_GET_CONTEST tag.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Classe GetContestResponse
 */
data class GetContestResponse(
    @Expose
    @SerializedName("data")
    val getContestData: GetContestData
) :
    BaseResponse<GetContestData>() {

    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_GET_CONTEST

    /**
     * Null if the reply omitted "data", since Gson sets this field reflectively.
     */
    override fun getData(): GetContestData =
        getContestData
}
