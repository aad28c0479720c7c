package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.networking.response.GetLedStatusResponse

/**
 * The properties are private, unlike the other requests, yet remain serialized through their field
 * annotations. listener and errorListener are nullable here, so a caller may fire this request
 * without handling the result.
 */
class GetLedStatusRequest(
        @field:RequestField
        @field:RequestFieldName("billingAccountId")
        private val billingAccountId: String,
        @field:RequestField
        @field:RequestFieldName("cpeIp")
        private val cpeIp: String?,
        @field:RequestField
        @field:RequestFieldName("imsi")
        private val imsi: String,
        listener: Response.Listener<in GetLedStatusResponse>?,
        errorListener: Response.ErrorListener?
) : BaseFallbackCacheRequest<LedStatusData>(
        Services.NEXXT_GET_LED_STATUS, GetLedStatusResponse::class.java, listener, errorListener)
