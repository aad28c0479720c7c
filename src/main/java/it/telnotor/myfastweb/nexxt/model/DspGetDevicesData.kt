/*
 * Carries a profile UUID, its device list and two optional notification items, which Gson maps to
 * and from JSON. equals and hashCode both use all four fields, as the code a data class generates
 * would.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * profileUuid is a var that both equals and hashCode read. Changing it while the object is in a
 * HashSet or is a HashMap key leaves the object in the wrong bucket.
 */
data class DspGetDevicesData(
    @Expose
    @SerializedName("profileUuid")
    var profileUuid: String,
    @Expose
    @SerializedName("devices")
    val devices: List<DspDevice>,
    @Expose
    @SerializedName("newDevice")
    val newDevice: DspMasterNotificationItem?,
    @Expose
    @SerializedName("networkCongestion")
    val networkCongestion: DspMasterNotificationItem?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DspGetDevicesData) {
            return false
        } else {
            if (profileUuid != other.profileUuid)
                return false

            if (devices != other.devices)
                return false

            if (newDevice != other.newDevice)
                return false

            if (networkCongestion != other.networkCongestion)
                return false

            return true
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31. A null notification item adds 0, so
        // two objects missing both items hash alike when their UUID and devices match.
        var result = profileUuid.hashCode()
        result = 31 * result + devices.hashCode()
        result = 31 * result + (newDevice?.hashCode() ?: 0)
        result = 31 * result + (networkCongestion?.hashCode() ?: 0)
        return result
    }
}
