/*
 * Wraps the consumption lists found under "data" in a BaseResponse, so they are read through
 * getData and identified by the GET_CONSCONSUMPTIONS type.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetConsConsumptionsResponse(
    @Expose
    @SerializedName("data")
    val consConsumptionsData: GetConsConsumptionsData
) : BaseResponse<GetConsConsumptionsData>() {
    override fun getData() = consConsumptionsData
    override fun getType() = ResponseType.GET_CONSCONSUMPTIONS

    /**
     * The companion is empty, so it adds no state but lets extension functions be declared on the
     * class itself.
     */
    companion object
}
