/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_HFC_SETTINGS, parses the reply as
 * GetHfcSettingsResponse and passes it to listener.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetHfcSettingsResponse

/**
 * Unlike most sibling requests, both cpeIp and imsi are nullable here, so only billingAccountId is
 * required. The base class is typed with Any rather than with a model class.
 */
class GetHfcSettingsRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String?,
        listener: Response.Listener<in GetHfcSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
        Services.NEXXT_GET_HFC_SETTINGS,
        GetHfcSettingsResponse::class.java,
        listener,
        errorListener
)
