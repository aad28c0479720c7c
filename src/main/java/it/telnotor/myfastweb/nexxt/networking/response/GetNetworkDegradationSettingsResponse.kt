/*
 * Gson fills a GetNetworkDegradationSettingsData from the JSON "data" key, and getData returns it
 * while getType tags the response NEXXT_GET_NETWORK_DEGRADATION.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetNetworkDegradationSettingsData

data class GetNetworkDegradationSettingsResponse(
    @field:Expose @field:SerializedName("data")
    val getNetworkDegradationSettingsData: GetNetworkDegradationSettingsData
) :
    BaseResponse<GetNetworkDegradationSettingsData>() {
    override fun getData(): GetNetworkDegradationSettingsData = getNetworkDegradationSettingsData

    /**
     * Callers that match on the type constant must use NEXXT_GET_NETWORK_DEGRADATION, not a name
     * built from the class name.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_NETWORK_DEGRADATION
}
