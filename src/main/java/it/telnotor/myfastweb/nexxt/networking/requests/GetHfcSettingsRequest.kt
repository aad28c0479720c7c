package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetHfcSettingsResponse

/**
 * The base class type argument is Any, so no typed data model is declared for this request. It
 * sends billingAccountId, optional cpeIp and imsi to Services.NEXXT_GET_HFC_SETTINGS.
 */
class GetHfcSettingsRequest(
        @field:RequestField
        @field:RequestFieldName("billingAccountId")
        val billingAccountId: String,
        @field:RequestField
        @field:RequestFieldName("cpeIp")
        val cpeIp: String?,
        @field:RequestField
        @field:RequestFieldName("imsi")
        val imsi: String?,
        listener: Response.Listener<in GetHfcSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
        Services.NEXXT_GET_HFC_SETTINGS,
        GetHfcSettingsResponse::class.java,
        listener,
        errorListener
)
