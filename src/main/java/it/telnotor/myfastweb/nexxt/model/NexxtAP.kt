/*
 * Holds one access point's wireless settings, mapped field by field to JSON keys of the same names
 * through Gson, and Serializable so it can be passed through Java serialization. Equality is
 * written by hand so the channel and protection lists are checked by membership rather than by
 * order. The hash leaves those lists out, so objects that equals accepts still hash alike.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NexxtAP (
        @Expose @SerializedName("id") var id: Int,
        @Expose @SerializedName("ssid") var ssid: String,
        @Expose @SerializedName("password") var password: String,
        @Expose @SerializedName("broadcast") var broadcast: Boolean,
        @Expose @SerializedName("channel") var channel: Int,
        @Expose @SerializedName("bandwidth") var bandwidth: Int,
        @Expose @SerializedName("obss") var obss: Boolean,
        @Expose @SerializedName("channelAutoSelection") var channelAutoSelection: Boolean,
        @Expose @SerializedName("channels") var channels: List<Int>,
        @Expose @SerializedName("protection") var protection: String,
        @Expose @SerializedName("protections") var protections: List<String>,
        @Expose @SerializedName("type") var type: String,
        @Expose @SerializedName("operatingChannelBandwidth") var operatingChannelBandwidth: String
) : Serializable {
        /**
         * Scalars must match exactly. For the two lists it only checks that other's list holds
         * every element of this one, so order and repeats are ignored and extra items in other
         * still pass. For example, channels [1, 6] against other [6, 1, 11] counts as equal,
         * though the reverse call does not.
         */
        override fun equals(other: Any?): Boolean {
                if (other is NexxtAP){
                        return (other.id == id &&
                                other.ssid == ssid &&
                                other.password == password &&
                                other.broadcast == broadcast &&
                                other.channel == channel &&
                                other.bandwidth == bandwidth &&
                                other.obss == obss &&
                                other.channelAutoSelection == channelAutoSelection &&
                                other.channels.containsAll(channels) &&
                                other.protection == protection &&
                                other.protections.containsAll(protections) &&
                                other.type == type &&
                                other.operatingChannelBandwidth == operatingChannelBandwidth
                                )
                }
                return false
        }

        // Hash from the scalar fields; the two lists are left out, as equals ignores their order
        override fun hashCode(): Int {
                return listOf(id, ssid, password, broadcast, channel, bandwidth, obss, channelAutoSelection,
                        protection, type, operatingChannelBandwidth).hashCode()
        }
}
