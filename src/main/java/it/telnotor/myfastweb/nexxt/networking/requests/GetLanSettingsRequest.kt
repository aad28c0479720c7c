package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetLanSettingsResponse

/**
 * Sends billingAccountId, imsi and a nullable cpeIp under the names given in RequestFieldName.
 * Responses are parsed as GetLanSettingsResponse and the base class is typed with
 * GetLanSettingsData.
 */
class GetLanSettingsRequest(
        @field:RequestField
        @field:RequestFieldName("billingAccountId")
        val billingAccountId: String,
        @field:RequestField
        @field:RequestFieldName("cpeIp")
        val cpeIp: String?,
        @field:RequestField
        @field:RequestFieldName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetLanSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetLanSettingsData>(
        Services.NEXXT_GET_LAN_SETTINGS, GetLanSettingsResponse::class.java, listener, errorListener)
