/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_NETWORK_TOPOLOGY. It parses replies as
 * GetNetworkTopologyResponse, and the base class is typed with GetNetworkTopologyData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.networking.response.GetNetworkTopologyResponse

/**
 * All three identifiers are nullable here, so the request can be built with none of them set. With
 * Gson's default settings, each null field is left out of the JSON rather than sent as null.
 */
class GetNetworkTopologyRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String?,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String?,
        listener: Response.Listener<in GetNetworkTopologyResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetNetworkTopologyData>(
        Services.NEXXT_GET_NETWORK_TOPOLOGY,
        GetNetworkTopologyResponse::class.java,
        listener,
        errorListener
)
