package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtDMZ
import it.telnotor.myfastweb.nexxt.networking.response.GetMacFilteringSettingsResponse

/**
 * The base class is typed with NexxtDMZ although this fetches MAC filtering settings, so the type
 * argument does not match the endpoint name. cpeIp is optional; the other fields are required.
 */
class GetMacFilteringSettingsRequest(
    @field:RequestField
    @field:RequestFieldName("billingAccountId")
    val billingAccountId: String,
    @field:RequestField
    @field:RequestFieldName("cpeIp")
    val cpeIp: String?,
    @field:RequestField
    @field:RequestFieldName("imsi")
    val imsi: String,
    listener: Response.Listener<in GetMacFilteringSettingsResponse>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<NexxtDMZ>(
    Services.NEXXT_GET_MAC_FILTERING_SETTINGS, GetMacFilteringSettingsResponse::class.java, listener, errorListener)
