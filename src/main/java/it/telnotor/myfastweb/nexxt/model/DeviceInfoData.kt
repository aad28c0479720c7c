/*
 * Holds the router's device details as Gson maps them from JSON, but treats two instances as equal
 * when they share a WAN IP address, whatever their other fields.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceInfoData(
        @Expose @SerializedName("locale")
        var locale: String,
        @Expose @SerializedName("hwVersion")
        var hwVersion: String,
        @Expose @SerializedName("swVersion")
        var swVersion: String,
        @Expose @SerializedName("modelName")
        var modelName: String,
        @Expose @SerializedName("brand")
        var brand: String,
        @Expose @SerializedName("wanConnectionType")
        var wanConnectionType: String,
        @Expose @SerializedName("wanIpAddress")
        var wanIpAddress: String,
        @Expose @SerializedName("fwUpdgradeStatus")
        var fwUpdgradeStatus: String,
        @Expose @SerializedName("timezone")
        var timezone: String
) {
    /**
     * A different swVersion with the same wanIpAddress still gives true; null or any other type
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            is DeviceInfoData -> {
                return other.wanIpAddress == this.wanIpAddress
            }
        }
        return false
    }

    /**
     * Hashes only the field equals compares, so equal objects share a hash code, as HashSet and
     * HashMap require.
     */
    override fun hashCode(): Int {
        return wanIpAddress.hashCode()
    }
}
