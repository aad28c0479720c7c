/*
 * Builds the request that sets LED status: the NexxtData payload, which must be a LedStatusData,
 * is unpacked into the leds list and the enabled and brightness values, sent as "leds", "enabled"
 * and "brightness" beside the account, cpeIp and imsi identifiers.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetUsbSettingsResponse

class SetLedStatusRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    data: NexxtData,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_LED_STATUS, SetUsbSettingsResponse::class.java, listener, errorListener) {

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
     * Unexposed; it only holds the cast payload that the three exposed LED fields are read from
     * during init.
     */
    private val ledStatusData: LedStatusData

    /**
     * leds may be null as copied; enabled and brightness are vars, so unlike the other fields here
     * they can be reassigned after construction.
     */
    @field:Expose
    @field:SerializedName("leds")
    val leds: List<LedInfo>?

    @field:Expose
    @field:SerializedName("enabled")
    var enabled: Boolean?

    @field:Expose
    @field:SerializedName("brightness")
    var brightness: String?

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.ledStatusData = data.data as LedStatusData
        this.leds = ledStatusData.leds
        this.enabled = ledStatusData.enabled
        this.brightness = ledStatusData.brightness
    }
}
