/*
 * Pairs the body's "data" object, which Gson maps to OverviewData, with the NEXXT_GET_OVERVIEW tag
 * so it can be passed around as a BaseResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.OverviewData

data class GetOverviewResponse(
        @Expose
        @SerializedName("data")
        val getOverviewData: OverviewData
) :
        BaseResponse<OverviewData>() {
    /**
     * Hands back the deserialized payload object itself. No copy is made.
     */
    override fun getData(): OverviewData =
            this.getOverviewData

    override fun getType(): ResponseType =
        ResponseType.NEXXT_GET_OVERVIEW
}
