/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_DMZ_SETTINGS with billingAccountId, a
 * nullable cpeIp and imsi. When Gson serializes the request, each field appears under its
 * SerializedName key.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetDmzSettingsResponse

/**
 * The base class type argument here is GetDmzSettingsResponse itself, the same class that is
 * passed as the parse target, rather than a separate data model.
 */
class GetDmzSettingsRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetDmzSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetDmzSettingsResponse>(
        Services.NEXXT_GET_DMZ_SETTINGS, GetDmzSettingsResponse::class.java, listener, errorListener)
