/*
 * Carries the GetNetworkTopologyData parsed from the JSON "data" key, which getData returns and
 * getType labels NEXXT_GET_NETWORK_TOPOLOGY.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData

data class GetNetworkTopologyResponse(
    @field:Expose @field:SerializedName("data")
    val getNetworkTopologyData: GetNetworkTopologyData
) : BaseResponse<GetNetworkTopologyData>() {
    override fun getData(): GetNetworkTopologyData = getNetworkTopologyData

    override fun getType(): ResponseType = ResponseType.NEXXT_GET_NETWORK_TOPOLOGY
}
