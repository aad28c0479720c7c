/*
 * Describes one Wi-Fi access point's settings, such as SSID, password, channel and bandwidth
 * choices and protection, mapped to and from JSON through the SerializedName keys. Equality and
 * hashing are custom: scalar fields must match exactly, while the channel and protection lists are
 * compared by containment.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class SevenNexxtAP(
    @SerializedName("id")
    @Expose
    var id: Int,
    @SerializedName("ssid")
    @Expose
    var ssid: String,
    @SerializedName("password")
    @Expose
    var password: String,
    @SerializedName("broadcast")
    @Expose
    var broadcast: Boolean,
    @SerializedName("channel")
    @Expose
    var channel: Int,
    @SerializedName("bandwidth")
    @Expose
    var bandwidth: Int,
    @SerializedName("obss")
    @Expose
    var obss: Boolean,
    @SerializedName("channelAutoSelection")
    @Expose
    var channelAutoSelection: Boolean,
    @SerializedName("channels")
    @Expose
    var channels: List<Int>,
    @SerializedName("protection")
    @Expose
    var protection: String,
    @SerializedName("protections")
    @Expose
    var protections: List<String>,
    @SerializedName("type")
    @Expose
    var type: String,
    @SerializedName("operatingChannelBandwidth")
    @Expose
    var operatingChannelBandwidth: String,
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean,
    @SerializedName("wpsEnabled")
    @Expose
    var wpsEnabled: Boolean
): Serializable {
    /**
     * The channels and protections lists match when the other object's list contains every element
     * of this one, so order and repeated entries make no difference; for example, [1, 6] checked
     * against [6, 1, 11] passes.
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

    /**
     * Both lists are left out of the hash, so objects whose lists differ only in order, which
     * equals allows, still hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, ssid, password, broadcast, channel, bandwidth, obss, enabled, wpsEnabled,
                channelAutoSelection, protection, type, operatingChannelBandwidth)
    }
}
