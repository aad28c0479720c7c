package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetDmzSettingsResponse

/**
 * The base class type argument is the response class itself, not a separate data model. The
 * request sends billingAccountId and imsi as required fields and cpeIp as optional.
 */
class GetDmzSettingsRequest(
        @field:RequestField
        @field:RequestFieldName("billingAccountId")
        val billingAccountId: String,
        @field:RequestField
        @field:RequestFieldName("cpeIp")
        val cpeIp: String?,
        @field:RequestField
        @field:RequestFieldName("imsi")
        val imsi: String,
        listener: Response.Listener<in GetDmzSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetDmzSettingsResponse>(
        Services.NEXXT_GET_DMZ_SETTINGS, GetDmzSettingsResponse::class.java, listener, errorListener)
