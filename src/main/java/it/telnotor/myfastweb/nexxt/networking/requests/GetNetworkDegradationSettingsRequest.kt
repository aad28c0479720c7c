/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_NETWORK_DEGRADATION_SETTINGS. The reply
 * is parsed as GetNetworkDegradationSettingsResponse and delivered to listener, and errors go to
 * errorListener.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetNetworkDegradationSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetNetworkDegradationSettingsResponse

/**
 * billingAccountId and imsi are non-null and so always have a value. cpeIp may be null, and Gson's
 * default settings then omit it. The base class type argument is
 * GetNetworkDegradationSettingsData.
 */
class GetNetworkDegradationSettingsRequest(
    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String,
    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String,
    listener: Response.Listener<in GetNetworkDegradationSettingsResponse>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetNetworkDegradationSettingsData>(
    Services.NEXXT_GET_NETWORK_DEGRADATION_SETTINGS,
    GetNetworkDegradationSettingsResponse::class.java,
    listener,
    errorListener
)
