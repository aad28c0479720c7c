/*
 * Builds a request for NEXXT_SET_WIFI_SETTINGS from a billing account, an optional CPE address, an
 * IMSI and a NexxtData wrapping GetWifiSettingsData. At construction, each value of that payload
 * is read into its own exposed field. The body is therefore flat: the radio, join, main, guest and
 * per-band enable flags sit beside the four 2.4 GHz and 5 GHz values, with no enclosing settings
 * key. Every field takes its JSON key from @SerializedName.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetWifiSettingsResponse

class SetWifiSettingsRequest(billingAccountId: String, cpeIp: String?,
                             imsi: String, data: NexxtData,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_WIFI_SETTINGS,
        SetWifiSettingsResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * This field is public but unannotated. It is the cast payload that every field below reads,
     * so it must stay declared first. Construction throws if data.data is null or of another type.
     */
    val settings = data.data as GetWifiSettingsData

    @Expose
    @SerializedName("wifiRadioEnabled")
    val wifiRadioEnabled = settings.wifiRadioEnabled

    /**
     * joinNetwork is copied exactly as given, and nothing here checks it against the enable flags
     * that follow.
     */
    @Expose
    @SerializedName("joinNetwork")
    val joinNetwork = settings.joinNetwork

    @Expose
    @SerializedName("wifiEnabled")
    val wifiEnabled = settings.wifiEnabled

    @Expose
    @SerializedName("guestWifiEnabled")
    val guestWifiEnabled = settings.guestWifiEnabled

    @Expose
    @SerializedName("wifi24Enabled")
    val wifi24Enabled = settings.wifi24Enabled

    @Expose
    @SerializedName("wifi5Enabled")
    val wifi5Enabled = settings.wifi5Enabled

    @Expose
    @SerializedName("guestWifi24Enabled")
    val guestWifi24Enabled = settings.guestWifi24Enabled

    @Expose
    @SerializedName("guestWifi5Enabled")
    val guestWifi5Enabled = settings.guestWifi5Enabled

    @Expose
    @SerializedName("twoPointFourGHz")
    val twoPointFourGHz = settings.twoPointFourGHz

    @Expose
    @SerializedName("fiveGHz")
    val fiveGHz = settings.fiveGHz

    @Expose
    @SerializedName("twoPointFourGHzGuest")
    val twoPointFourGHzGuest = settings.twoPointFourGHzGuest

    @Expose
    @SerializedName("fiveGHzGuest")
    val fiveGHzGuest = settings.fiveGHzGuest
}
