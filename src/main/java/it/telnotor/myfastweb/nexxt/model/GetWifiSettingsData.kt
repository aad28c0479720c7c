/*
 * Holds the Wi-Fi state read from JSON: eight on/off flags for the radio, the join option and the
 * main and guest networks on each band, plus four nullable access-point objects for the 2.4 GHz
 * and 5 GHz main and guest networks. It implements Serializable, so Java serialization of an
 * instance also needs each non-null NexxtAP to be serializable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWifiSettingsData(
    @Expose
    @SerializedName("wifiRadioEnabled")
    var wifiRadioEnabled: Boolean,
    @Expose
    @SerializedName("joinNetwork")
    var joinNetwork: Boolean,
    @Expose
    @SerializedName("wifiEnabled")
    var wifiEnabled: Boolean,
    @Expose
    @SerializedName("guestWifiEnabled")
    var guestWifiEnabled: Boolean,
    @Expose
    @SerializedName("wifi24Enabled")
    var wifi24Enabled: Boolean,
    @Expose
    @SerializedName("wifi5Enabled")
    var wifi5Enabled: Boolean,
    @Expose
    @SerializedName("guestWifi24Enabled")
    var guestWifi24Enabled: Boolean,
    @Expose
    @SerializedName("guestWifi5Enabled")
    var guestWifi5Enabled: Boolean,
    @Expose
    @SerializedName("twoPointFourGHz")
    var twoPointFourGHz: NexxtAP?,
    @Expose
    @SerializedName("fiveGHz")
    var fiveGHz: NexxtAP?,
    @Expose
    @SerializedName("twoPointFourGHzGuest")
    var twoPointFourGHzGuest: NexxtAP?,
    @Expose
    @SerializedName("fiveGHzGuest")
    var fiveGHzGuest: NexxtAP?
) : Serializable {
    /**
     * Compares all twelve fields; a difference in any one, for example only guestWifi5Enabled,
     * makes the objects unequal, and a null access point equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetWifiSettingsData) {
            return other.wifiRadioEnabled == this.wifiRadioEnabled &&
                    other.joinNetwork == this.joinNetwork &&
                    other.wifiEnabled == this.wifiEnabled &&
                    other.guestWifiEnabled == this.guestWifiEnabled &&
                    other.wifi24Enabled == this.wifi24Enabled &&
                    other.wifi5Enabled == this.wifi5Enabled &&
                    other.guestWifi24Enabled == this.guestWifi24Enabled &&
                    other.guestWifi5Enabled == this.guestWifi5Enabled &&
                    other.twoPointFourGHz == this.twoPointFourGHz &&
                    other.fiveGHz == this.fiveGHz &&
                    other.twoPointFourGHzGuest == this.twoPointFourGHzGuest &&
                    other.fiveGHzGuest == this.fiveGHzGuest
        }
        return false
    }

    /**
     * Builds the hash from a list of the same twelve fields in declared order, with booleans boxed
     * and null access points hashing as 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return listOf(wifiRadioEnabled, joinNetwork, wifiEnabled, guestWifiEnabled, wifi24Enabled, wifi5Enabled,
                guestWifi24Enabled, guestWifi5Enabled, twoPointFourGHz, fiveGHz, twoPointFourGHzGuest, fiveGHzGuest).hashCode()
    }
}
