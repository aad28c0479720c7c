package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable
import java.util.Objects

/**
 * Settings of one Wi-Fi access point, serialized field by field under the annotated names.
 */
data class SevenNexxtAP(
    @RequestFieldName("id")
    @RequestField
    var id: Int,
    @RequestFieldName("ssid")
    @RequestField
    var ssid: String,
    @RequestFieldName("password")
    @RequestField
    var password: String,
    @RequestFieldName("broadcast")
    @RequestField
    var broadcast: Boolean,
    @RequestFieldName("channel")
    @RequestField
    var channel: Int,
    @RequestFieldName("bandwidth")
    @RequestField
    var bandwidth: Int,
    @RequestFieldName("obss")
    @RequestField
    var obss: Boolean,
    @RequestFieldName("channelAutoSelection")
    @RequestField
    var channelAutoSelection: Boolean,
    @RequestFieldName("channels")
    @RequestField
    var channels: List<Int>,
    @RequestFieldName("protection")
    @RequestField
    var protection: String,
    @RequestFieldName("protections")
    @RequestField
    var protections: List<String>,
    @RequestFieldName("type")
    @RequestField
    var type: String,
    @RequestFieldName("operatingChannelBandwidth")
    @RequestField
    var operatingChannelBandwidth: String,
    @RequestFieldName("enabled")
    @RequestField
    var enabled: Boolean,
    @RequestFieldName("wpsEnabled")
    @RequestField
    var wpsEnabled: Boolean
): Serializable {
    /**
     * Scalar fields must match exactly. channels and protections are compared by containment: the
     * other object's list must hold every element of this one, and order and repeats are ignored.
     * For example, this [36, 40] against other [40, 36, 44] passes the channels check.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SevenNexxtAP) {
            other.id == id &&
                    other.ssid == ssid &&
                    other.password == password &&
                    other.broadcast == broadcast &&
                    other.channel == channel &&
                    other.bandwidth == bandwidth &&
                    other.obss == obss &&
                    other.enabled == enabled &&
                    other.wpsEnabled == wpsEnabled &&
                    other.channelAutoSelection == channelAutoSelection &&
                    other.channels.containsAll(channels) &&
                    other.protection == protection &&
                    other.protections.containsAll(protections) &&
                    other.type == type &&
                    other.operatingChannelBandwidth == operatingChannelBandwidth
        } else
            false
    }

    override fun hashCode(): Int {
        return Objects.hash(id, ssid, password, broadcast, channel, bandwidth, obss, enabled, wpsEnabled,
                channelAutoSelection, protection, type, operatingChannelBandwidth)
    }
}
