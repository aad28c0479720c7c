package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetSevenWifiAdvancedSettingsResponse

/**
 * Request for Services.SEVEN_WIFI_ADVANCED_SETTINGS, decoded as
 * GetSevenWifiAdvancedSettingsResponse. It sends the same three fields as the other NEXXT device
 * requests.
 */
class GetSevenWifiAdvancedSettingsRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetSevenWifiAdvancedSettingsData>(
    Services.SEVEN_WIFI_ADVANCED_SETTINGS,
    GetSevenWifiAdvancedSettingsResponse::class.java,
    listener,
    errorListener
) {
    @RequestField
    @RequestFieldName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is nullable, so callers may omit the CPE address.
     */
    @RequestField
    @RequestFieldName(value = "cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName(value = "imsi")
    val imsi = imsi
}
