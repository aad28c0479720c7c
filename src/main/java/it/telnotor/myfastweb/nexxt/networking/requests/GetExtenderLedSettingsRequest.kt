/*
 * Builds a BaseFallbackCacheRequest for Services.NEXXT_GET_EXTENDER_LED_SETTINGS. It parses
 * replies as GetExtenderLedSettingsResponse, and the base class is typed with
 * GetExtenderLedSettingsData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetExtenderLedSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetExtenderLedSettingsResponse

/**
 * Along with the billing account, cpeIp and imsi that the sibling requests share, this request
 * adds a fourth field, macAddress, which is non-null and is serialized under the key macAddress.
 */
class GetExtenderLedSettingsRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        @field:Expose
        @field:SerializedName("macAddress")
        val macAddress: String,
        listener: Response.Listener<in GetExtenderLedSettingsResponse>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetExtenderLedSettingsData>(
        Services.NEXXT_GET_EXTENDER_LED_SETTINGS, GetExtenderLedSettingsResponse::class.java, listener, errorListener
)
