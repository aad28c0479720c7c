/*
 * Gson model of a summary view: internet and WPS state, an optional USB device, and lists of
 * devices and LED info. usbDevice is the only field declared nullable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OverviewData(
    @Expose
    @SerializedName("internetConnected")
    val internetConnected: Boolean,
    @Expose
    @SerializedName("wpsEnabled")
    val wpsEnabled: Boolean,
    @Expose
    @SerializedName("usbDevice")
    val usbDevice: NexxtUsbDevice?,
    @Expose
    @SerializedName("devices")
    val devices: List<NexxtDevice>,
    @Expose
    @SerializedName("leds")
    val leds: List<LedInfo>,
)
