/*
 * Builds the request that writes MAC filtering settings: the NexxtData payload is cast to
 * NexxtMacFilteringSettings and sent unchanged under the "macFiltering" key along with the
 * account, cpeIp and imsi identifiers.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringSettings
import it.telnotor.myfastweb.nexxt.networking.response.SetDmzSettingsResponse

class SetMacFilteringSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    data: NexxtData,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_MAC_FILTERING_SETTINGS, SetDmzSettingsResponse::class.java, listener, errorListener) {

    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String

    /**
     * Private, unexposed reference to the cast payload; macfiltering points at the same object.
     */
    private val settings: NexxtMacFilteringSettings

    @field:Expose
    @field:SerializedName("macFiltering")
    val macfiltering: NexxtMacFilteringSettings

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        // Throws if data.data is null or of another type, so callers must pass a
        // NexxtMacFilteringSettings as the payload.
        this.settings = data.data as NexxtMacFilteringSettings
        this.macfiltering = settings
    }
}
