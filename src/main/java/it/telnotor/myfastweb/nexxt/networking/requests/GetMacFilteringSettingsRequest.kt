/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_MAC_FILTERING_SETTINGS with
 * billingAccountId, a nullable cpeIp and imsi, each serialized under its SerializedName key.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.NexxtDMZ
import it.telnotor.myfastweb.nexxt.networking.response.GetMacFilteringSettingsResponse

/**
 * The base class is typed with NexxtDMZ while replies are parsed as
 * GetMacFilteringSettingsResponse, so here the type argument and the parse class are chosen
 * independently of each other.
 */
class GetMacFilteringSettingsRequest(
    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String,
    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?,
    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String,
    listener: Response.Listener<in GetMacFilteringSettingsResponse>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<NexxtDMZ>(
    Services.NEXXT_GET_MAC_FILTERING_SETTINGS, GetMacFilteringSettingsResponse::class.java, listener, errorListener)
