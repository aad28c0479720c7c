/*
 * Holds one client device reported by the network, as Gson reads it from the JSON keys given in
 * each @SerializedName, and lets instances be compared, hashed and passed as Serializable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is mutable, and all fourteen take part in both equals and hashCode, so changing one
 * while the instance is a key in a hash set or map makes it unfindable.
 */
data class NexxtDevice (
	@Expose @SerializedName("accessTechnology") var accessTechnology: String,
	@Expose @SerializedName("networkInterface") var networkInterface: String,
	@Expose @SerializedName("name") var name: String,
	@Expose @SerializedName("active") var active: Boolean,
	@Expose @SerializedName("ipAddress") var ipAddress: String,
	@Expose @SerializedName("macAddress") var macAddress: String?,
	@Expose @SerializedName("ssid") var ssid: String,
	@Expose @SerializedName("rssi") var rssi: Int,
	@Expose @SerializedName("channel") var channel: Int,
	@Expose @SerializedName("band") var band: String,
	@Expose @SerializedName("beaformingEnable") var beaformingEnable: Boolean,
	@Expose @SerializedName("blacklisted") var blacklisted: Boolean,
	@Expose @SerializedName("lastConnectionStartTime") var lastConnectionStartTime: String,
	@Expose @SerializedName("lastConnectionEndTime") var lastConnectionEndTime: String
) : Serializable {
	override fun equals(other: Any?): Boolean {
		return if (other is NexxtDevice) with(other) {
			// Inside with(other) the bare names refer to other and the this@NexxtDevice names to
			// the receiver; == is used throughout, so a null macAddress matches only another null.
			accessTechnology == this@NexxtDevice.accessTechnology && networkInterface == this@NexxtDevice.networkInterface
					&& this@NexxtDevice.name == name && active == this@NexxtDevice.active
					&& ipAddress == this@NexxtDevice.ipAddress && macAddress == this@NexxtDevice.macAddress
					&& ssid == this@NexxtDevice.ssid && rssi == this@NexxtDevice.rssi
					&& channel == this@NexxtDevice.channel && band == this@NexxtDevice.band
					&& beaformingEnable == this@NexxtDevice.beaformingEnable && blacklisted == this@NexxtDevice.blacklisted
					&& lastConnectionStartTime == this@NexxtDevice.lastConnectionStartTime
					&& lastConnectionEndTime == this@NexxtDevice.lastConnectionEndTime
		} else false
	}

    override fun hashCode(): Int {
        // List.hashCode folds each element as 31 * h + its hash, with a null macAddress adding 0,
        // so equal devices give equal hashes.
        return listOf(accessTechnology, networkInterface, name, active, ipAddress, macAddress, ssid, rssi,
                channel, band, beaformingEnable, blacklisted, lastConnectionStartTime, lastConnectionEndTime).hashCode()
    }
}
