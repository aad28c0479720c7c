package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.SetHfcSettingsResponse

/**
 * Every field marked RequestField is sent under its annotated name; cpeIp may be null, the others
 * may not.
 */
class SetHfcSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String?,
    hfcEnabled: Boolean,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_HFC_SETTINGS, SetHfcSettingsResponse::class.java, listener, errorListener) {

    /**
     * The constructor parameters shadow these properties, so the init block has to assign each one
     * through this.
     */
    @field:RequestField
    @field:RequestFieldName("billingAccountId")
    val billingAccountId: String

    @field:RequestField
    @field:RequestFieldName("cpeIp")
    val cpeIp: String?

    @field:RequestField
    @field:RequestFieldName("imsi")
    val imsi: String?

    @field:RequestField
    @field:RequestFieldName("hfcEnabled")
    val hfcEnabled: Boolean

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.hfcEnabled = hfcEnabled
    }
}
