package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.nexxt.networking.response.EcomodeSetSettingsResponse

/**
 * Goes to a SEVEN_ service, unlike the NEXXT_ requests next to it. mode may be null, and it is
 * sent alongside enabled.
 */
class EcomodeSetSettingsRequest(
        @field:RequestField
        @field:RequestFieldName("billingAccountId")
        val billingAccountId: String,
        @field:RequestField
        @field:RequestFieldName("cpeIp")
        val cpeIp: String?,
        @field:RequestField
        @field:RequestFieldName("imsi")
        val imsi: String,
        @field:RequestField
        @field:RequestFieldName("enabled")
        var enabled: Boolean,
        @field:RequestField
        @field:RequestFieldName("mode")
        var mode: EcoMode?,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<EcomodeSetSettingsResponse>(Services.SEVEN_ECOMODE_SET_SETTINGS, EcomodeSetSettingsResponse::class.java, listener, errorListener)
