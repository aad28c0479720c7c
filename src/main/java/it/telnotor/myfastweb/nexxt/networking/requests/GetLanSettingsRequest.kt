package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetLanSettingsResponse

/**
 * Sends billingAccountId, imsi and a nullable cpeIp under the names given in SerializedName.
 * Responses are parsed as GetLanSettingsResponse and the base class is typed with
 * GetLanSettingsData.
 */
class GetLanSettingsRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetLanSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetLanSettingsData>(
        Services.NEXXT_GET_LAN_SETTINGS, GetLanSettingsResponse::class.java, listener, errorListener)
