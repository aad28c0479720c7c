package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetExtenderLedSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetExtenderLedSettingsResponse

/**
 * Unlike the other settings requests, this one adds macAddress, so a single extender is addressed
 * by its MAC alongside the account fields. Only cpeIp is nullable, and replies are parsed into
 * GetExtenderLedSettingsResponse.
 */
class GetExtenderLedSettingsRequest(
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
        @field:RequestFieldName("macAddress")
        val macAddress: String,
        listener: Response.Listener<in GetExtenderLedSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetExtenderLedSettingsData>(
        Services.NEXXT_GET_EXTENDER_LED_SETTINGS, GetExtenderLedSettingsResponse::class.java, listener, errorListener
)
