/*
 * Holds a LAN configuration that Gson reads and writes through the exposed, serialized field
 * names, with value equality over all six fields.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Lan(
    @Expose @SerializedName("ipAddress") var ipAddress: String,
    @Expose @SerializedName("subnetMask") var subnetMask: String,
    @Expose @SerializedName("dhcpEnabled") var dhcpEnabled: Boolean,
    @Expose @SerializedName("startIpAddress") var startIpAddress: String,
    @Expose @SerializedName("endIpAddress") var endIpAddress: String,
    @Expose @SerializedName("leaseTime") var leaseTime: String
) {

    override fun equals(other: Any?): Boolean {
        if (other is Lan) {
            // All six fields must match; a null or non-Lan argument falls through to false.
            if (other.ipAddress == ipAddress && other.subnetMask == subnetMask && other.dhcpEnabled == dhcpEnabled
                && other.startIpAddress == startIpAddress && other.endIpAddress == endIpAddress
                && other.leaseTime == leaseTime
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing a list of the same six fields keeps the hash consistent with equals, since equal
        // objects build equal lists.
        return listOf(ipAddress, subnetMask, dhcpEnabled, startIpAddress, endIpAddress, leaseTime).hashCode()
    }
}
