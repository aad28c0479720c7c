/*
 * Builds the request that writes LAN settings from a NexxtData whose payload must be a
 * GetLanSettingsData; its lan and dynDns values are sent as "lan" and "dynDNS" beside the account,
 * cpeIp and imsi identifiers.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData
import it.telnotor.myfastweb.nexxt.model.Lan
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetUsbSettingsResponse

class SetLanSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    data: NexxtData,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_LAN_SETTINGS, SetUsbSettingsResponse::class.java, listener, errorListener) {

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
     * Holds the same Lan as lan but has no Expose annotation, so a serializer that honours only
     * Expose-marked fields leaves it out.
     */
    private val lanSettings: Lan

    private val dynDnsSetting: Boolean

    @field:Expose
    @field:SerializedName("lan")
    val lan: Lan

    @field:Expose
    @field:SerializedName("dynDNS")
    val dynDns: Boolean

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        // The cast throws if data.data is null or another type, and then no request is built; both
        // private fields must be set before lan and dynDns copy them.
        lanSettings = (data.data as GetLanSettingsData).lan
        dynDnsSetting = (data.data as GetLanSettingsData).dynDns
        this.lan = lanSettings
        this.dynDns = dynDnsSetting
    }
}
