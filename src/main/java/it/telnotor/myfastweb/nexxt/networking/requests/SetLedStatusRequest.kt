package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetUsbSettingsResponse

/**
 * Parses the reply as SetUsbSettingsResponse, although it posts LED status.
 */
class SetLedStatusRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    data: NexxtData,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_LED_STATUS, SetUsbSettingsResponse::class.java, listener, errorListener) {

    @field:RequestField
    @field:RequestFieldName("billingAccountId")
    val billingAccountId: String

    @field:RequestField
    @field:RequestFieldName("cpeIp")
    val cpeIp: String?

    @field:RequestField
    @field:RequestFieldName("imsi")
    val imsi: String

    private val ledStatusData: LedStatusData

    @field:RequestField
    @field:RequestFieldName("leds")
    val leds: List<LedInfo>?

    @field:RequestField
    @field:RequestFieldName("enabled")
    var enabled: Boolean?

    @field:RequestField
    @field:RequestFieldName("brightness")
    var brightness: String?

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        // The payload must be a LedStatusData; any other type throws ClassCastException while the
        // request is being built.
        this.ledStatusData = data.data as LedStatusData
        this.leds = ledStatusData.leds
        // enabled and brightness are nullable and copied as they are, so a null in the payload
        // stays null here.
        this.enabled = ledStatusData.enabled
        this.brightness = ledStatusData.brightness
    }
}
