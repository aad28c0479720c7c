/*
 * Holds the LedStatusData from the JSON "data" key, and getData returns it while getType marks the
 * response NEXXT_GET_LED_STATUS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.LedStatusData

data class GetLedStatusResponse(
    @field:Expose @field:SerializedName("data")
    val getLedStatusData: LedStatusData
) : BaseResponse<LedStatusData>() {
    override fun getData(): LedStatusData = getLedStatusData

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_LED_STATUS
}
