/*
 * Wraps the waitTime payload from "data" in a BaseResponse, read through getData and tagged as a
 * SET_PARENTAL_CONTROL reply for shared response handling.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.base.BaseResponse

class SetParentalControlResponse(
    @Expose
    @SerializedName("data")
    val setParentalControlData: SetParentalControlData
) : BaseResponse<SetParentalControlData>() {
    override fun getData() = setParentalControlData
    override fun getType() = ResponseType.SET_PARENTAL_CONTROL
}
