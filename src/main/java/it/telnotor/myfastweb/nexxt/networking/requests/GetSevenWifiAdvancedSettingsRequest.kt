/*
 * Calls Services.SEVEN_WIFI_ADVANCED_SETTINGS and decodes the reply as
 * GetSevenWifiAdvancedSettingsResponse, typed with GetSevenWifiAdvancedSettingsData. Billing
 * account and IMSI must be non-null, and the CPE address may be null. Each is copied into an
 * annotated property, while the service, the response class and the listeners pass straight to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetSevenWifiAdvancedSettingsResponse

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
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName(value = "imsi")
    val imsi = imsi
}
