/*
 * Builds the request that turns the HFC setting on or off: the constructor arguments are copied
 * into Expose-annotated fields whose serialized names become the JSON keys, and the service
 * constant, response class and both listeners go to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.SetHfcSettingsResponse

/**
 * Every field marked Expose is sent under its annotated name; cpeIp may be null, the others
 * may not.
 */
class SetHfcSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String?,
    hfcEnabled: Boolean,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_HFC_SETTINGS, SetHfcSettingsResponse::class.java, listener, errorListener) {

    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String?

    @field:Expose
    @field:SerializedName("hfcEnabled")
    val hfcEnabled: Boolean

    /**
     * Each argument is stored exactly as given with no checks, so an empty billingAccountId or a
     * null imsi is kept unchanged.
     */
    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.hfcEnabled = hfcEnabled
    }
}
