/*
 * Holds LAN settings that Gson fills from JSON, with equals and hashCode built only on lan,
 * dynDns, ipv6 and devices.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLanSettingsData(

        @Expose
        @SerializedName("lan")
        var lan: Lan,

        @Expose
        @SerializedName("dynDNS")
        var dynDns: Boolean,

        @Expose
        @SerializedName("reservedIPs")
        var reservedIPs: List<ReservedIP>,

        @Expose
        @SerializedName("ipv6")
        var ipv6: IPv6,
        @Expose
        @SerializedName("devices")
        var devices: List<NexxtDevice>?

) {
    // reservedIPs is not part of the comparison
    override fun equals(other: Any?): Boolean {
        if (other is GetLanSettingsData) {
            // Since devices is nullable, two null lists compare equal, but a null list never
            // equals an empty one.
            if (other.lan == lan && other.dynDns == dynDns && other.ipv6 == ipv6 && other.devices == devices) {
                return true
            }
        }
        return false
    }

    // Hash from the fields equals compares; reservedIPs is left out
    override fun hashCode(): Int {
        // List.hashCode folds element hashes in order and uses 0 for a null devices, which keeps
        // it consistent with equals.
        return listOf(lan, dynDns, ipv6, devices).hashCode()
    }
}
