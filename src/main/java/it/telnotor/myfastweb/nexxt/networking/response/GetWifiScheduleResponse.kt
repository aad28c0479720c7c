/*
 * Holds a Wi-Fi schedule payload that Gson reads from the response's "data" key, and exposes it
 * through the BaseResponse getters.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData

data class GetWifiScheduleResponse(
    @field:Expose
    @field:SerializedName("data")
    val getWifiScheduleData: GetWifiScheduleData
) : BaseResponse<GetWifiScheduleData>() {

    override fun getData() = getWifiScheduleData

    /**
     * Always reports NEXXT_GET_WIFI_SCHEDULE as this response's type, whatever the payload
     * contains.
     */
    override fun getType() = ResponseType.NEXXT_GET_WIFI_SCHEDULE
}
