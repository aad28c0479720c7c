/*
 * Builds a request for SEVEN_WIFI_ADVANCED_SET_SETTINGS from a billing account, an optional CPE
 * address, an IMSI and a NexxtData that must wrap GetSevenWifiAdvancedSettingsData. The service
 * constant and the SetSevenWifiAdvancedSettingsResponse class go to BaseFallbackCacheRequest. The
 * radio flag and the main, guest, personal and compatible groups are then read from the payload
 * into annotated fields, each under the JSON key in its @SerializedName.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetSevenWifiAdvancedSettingsResponse

class SetSevenWifiAdvancedSettingsRequest(billingAccountId: String, cpeIp: String?,
                                           imsi: String, data: NexxtData,
                                           listener: Response.Listener<*>,
                                           errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(
    Services.SEVEN_WIFI_ADVANCED_SET_SETTINGS, SetSevenWifiAdvancedSettingsResponse::class.java, listener, errorListener
) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    val settings = data.data as GetSevenWifiAdvancedSettingsData

    @Expose
    @SerializedName("wifiRadioEnabled")
    val wifiRadioEnabled: Boolean = settings.wifiRadioEnabled

    @Expose
    @SerializedName("main")
    val main = settings.mainWifi

    @Expose
    @SerializedName("guest")
    val guest = settings.guestWifi

    @Expose
    @SerializedName("personal")
    val personal = settings.personalWifi

    @Expose
    @SerializedName("compatible")
    val compatible = settings.compatibleWifi

}
