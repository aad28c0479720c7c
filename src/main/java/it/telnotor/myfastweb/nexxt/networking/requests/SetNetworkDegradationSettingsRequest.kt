/*
 * Builds the request that sets network degradation monitoring from a single flag: the Boolean
 * carried in a NexxtData is wrapped in a NexxtBlackListNetworkDegradation and sent under
 * "networkMonitoring" with the account, cpeIp and imsi identifiers.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtBlackListNetworkDegradation
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetNetworkDegradationSettingsResponse

/**
 * Every field marked Expose is sent under its annotated name; cpeIp is the only one that may
 * be null.
 */
class SetNetworkDegradationSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    data: NexxtData,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_NETWORK_DEGRADATION_SETTINGS, SetNetworkDegradationSettingsResponse::class.java, listener, errorListener) {

    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String

    @field:Expose
    @field:SerializedName("networkMonitoring")
    val networkMonitoring: NexxtBlackListNetworkDegradation

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        // data.data must be a non-null Boolean or the cast throws; a payload of true, for example,
        // becomes NexxtBlackListNetworkDegradation(true), built once here so that a later change
        // to data.data is not picked up.
        this.networkMonitoring = NexxtBlackListNetworkDegradation(data.data as Boolean)
    }
}
