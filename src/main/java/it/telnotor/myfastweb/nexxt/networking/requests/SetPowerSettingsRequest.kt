/*
 * Builds the request that writes power settings: the given Power object is sent unchanged under
 * the "power" key with billingAccountId, cpeIp and imsi, and the service constant, response class
 * and listeners go to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.Power
import it.telnotor.myfastweb.nexxt.networking.response.SetWifiScheduleResponse

class SetPowerSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    power: Power,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener):
        BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_POWER_SETTINGS, SetWifiScheduleResponse::class.java, listener, errorListener) {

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
    @field:SerializedName("power")
    val power: Power

    /**
     * Values are stored exactly as passed; only cpeIp may be null, and the Power object is held by
     * reference, not copied.
     */
    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.power = power
    }
}
