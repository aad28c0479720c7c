/*
 * Wraps the parental-control lines from "data" in a BaseResponse. It is a plain class rather than
 * a data class, so it has no generated equals or copy.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.base.BaseResponse

class GetParentalControlResponse(
    @Expose
    @SerializedName("data")
    val getParentalControlData: GetParentalControlData
) : BaseResponse<GetParentalControlData>() {
    override fun getData() = getParentalControlData
    override fun getType() = ResponseType.GET_PARENTAL_CONTROL
}
