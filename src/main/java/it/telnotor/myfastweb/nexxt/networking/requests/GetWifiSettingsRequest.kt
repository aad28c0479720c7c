package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetWifiSettingsResponse

/**
 * Reads Wi-Fi settings for a box identified by billing account, optional device IP and IMSI.
 */
class GetWifiSettingsRequest(billingAccountId: String,
                             cpeIp: String?,
                             imsi: String,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetWifiSettingsData>(Services.NEXXT_GET_WIFI_SETTINGS, GetWifiSettingsResponse::class.java, listener, errorListener) {
    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * Only nullable field here; callers without a known device IP still send the request.
     */
    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp

    /**
     * Wire names come from the RequestFieldName strings, not the property names, so renaming
     * properties is safe.
     */
    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

}
