package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Two Lan values are equal only when all six fields match, including dhcpEnabled and leaseTime.
 */
data class Lan(
    @a_2 @c_2("ipAddress") var ipAddress: String,
    @a_2 @c_2("subnetMask") var subnetMask: String,
    @a_2 @c_2("dhcpEnabled") var dhcpEnabled: Boolean,
    @a_2 @c_2("startIpAddress") var startIpAddress: String,
    @a_2 @c_2("endIpAddress") var endIpAddress: String,
    @a_2 @c_2("leaseTime") var leaseTime: String
) {

    override fun equals(other: Any?): Boolean {
        if (other is Lan) {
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
        return listOf(ipAddress, subnetMask, dhcpEnabled, startIpAddress, endIpAddress, leaseTime).hashCode()
    }
}
