/*
 * Builds a request that sets the eco mode settings. It sends the account, CPE address and IMSI
 * together with the enabled flag and the chosen EcoMode, and parses the reply as
 * EcomodeSetSettingsResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.nexxt.networking.response.EcomodeSetSettingsResponse

/**
 * enabled and mode are var, so they can be changed after construction, before the request is
 * serialized. mode is nullable, and a null value is left out of the JSON under default Gson
 * settings. The base class is typed on EcomodeSetSettingsResponse itself.
 */
class EcomodeSetSettingsRequest(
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
        @field:SerializedName("enabled")
        var enabled: Boolean,
        @field:Expose
        @field:SerializedName("mode")
        var mode: EcoMode?,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<EcomodeSetSettingsResponse>(Services.SEVEN_ECOMODE_SET_SETTINGS, EcomodeSetSettingsResponse::class.java, listener, errorListener)
