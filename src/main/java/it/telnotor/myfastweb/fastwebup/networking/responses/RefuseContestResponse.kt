/*
 * Carries a GenericContestData payload parsed from the JSON "data" key and tags it with a constant
 * type through the BaseResponse overrides.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GenericContestData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * The payload type is the generic contest model rather than a refuse-specific one, so only getType
 * sets this response apart.
 */
data class RefuseContestResponse constructor(@Expose @SerializedName("data") val genericContestData: GenericContestData) : BaseResponse<GenericContestData>() {
    override fun getData(): GenericContestData =
        genericContestData
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_REFUSE_CONTEST
}
