/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_LED_STATUS. The reply is parsed as
 * GetLedStatusResponse, and the base class is typed with LedStatusData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.networking.response.GetLedStatusResponse

/**
 * The three fields are private, so Kotlin generates no getters for them, yet Gson still reads them
 * by reflection. listener and errorListener may be null here, unlike in the sibling requests.
 */
class GetLedStatusRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        private val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        private val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        private val imsi: String,
        listener: Response.Listener<in GetLedStatusResponse>?,
        errorListener: Response.ErrorListener?
) : BaseFallbackCacheRequest<LedStatusData>(
        Services.NEXXT_GET_LED_STATUS, GetLedStatusResponse::class.java, listener, errorListener)
