package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetWifiSettingsResponse

/**
 * The cast of data.data to GetWifiSettingsData throws if the payload is any other NexxtData
 * content.
 */
class SetWifiSettingsRequest(billingAccountId: String, cpeIp: String?,
                             imsi: String, data: NexxtData,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_WIFI_SETTINGS,
        SetWifiSettingsResponse::class.java, listener, errorListener) {

    @a_2
    @c_2("billingAccountId")
    val billingAccountId = billingAccountId

    @a_2
    @c_2("cpeIp")
    val cpeIp = cpeIp

    @a_2
    @c_2("imsi")
    val imsi = imsi

    /**
     * Every field below reads settings during initialization, so it must stay declared first.
     */
    val settings = data.data as GetWifiSettingsData

    /**
     * These fields copy the state of settings at construction time. Later changes to the same
     * settings object reach only the fields that hold references, not the Boolean values already
     * copied.
     */
    @a_2
    @c_2("wifiRadioEnabled")
    val wifiRadioEnabled = settings.wifiRadioEnabled

    @a_2
    @c_2("joinNetwork")
    val joinNetwork = settings.joinNetwork

    @a_2
    @c_2("wifiEnabled")
    val wifiEnabled = settings.wifiEnabled

    @a_2
    @c_2("guestWifiEnabled")
    val guestWifiEnabled = settings.guestWifiEnabled

    @a_2
    @c_2("wifi24Enabled")
    val wifi24Enabled = settings.wifi24Enabled

    @a_2
    @c_2("wifi5Enabled")
    val wifi5Enabled = settings.wifi5Enabled

    @a_2
    @c_2("guestWifi24Enabled")
    val guestWifi24Enabled = settings.guestWifi24Enabled

    @a_2
    @c_2("guestWifi5Enabled")
    val guestWifi5Enabled = settings.guestWifi5Enabled

    /**
     * The per-band fields for the main and guest networks are copied separately from the enabled
     * flags above them. Both sets come from settings without any consistency check.
     */
    @a_2
    @c_2("twoPointFourGHz")
    val twoPointFourGHz = settings.twoPointFourGHz

    @a_2
    @c_2("fiveGHz")
    val fiveGHz = settings.fiveGHz

    @a_2
    @c_2("twoPointFourGHzGuest")
    val twoPointFourGHzGuest = settings.twoPointFourGHzGuest

    @a_2
    @c_2("fiveGHzGuest")
    val fiveGHzGuest = settings.fiveGHzGuest
}
