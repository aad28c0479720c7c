/*
 * Builds the read request for the eco mode settings. It sends only billingAccountId, cpeIp and
 * imsi and parses the reply as EcomodeSettingsResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.EcomodeSettingsResponse

/**
 * Carries the same three identifying fields as EcomodeSetSettingsRequest but has no enabled or
 * mode field. cpeIp may be null.
 */
class EcomodeSettingsRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<EcomodeSettingsResponse>(Services.SEVEN_ECOMODE_SETTINGS, EcomodeSettingsResponse::class.java, listener, errorListener)
