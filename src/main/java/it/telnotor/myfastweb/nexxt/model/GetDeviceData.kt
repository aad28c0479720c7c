/*
 * Wraps the "devices" JSON list of NexxtDevice entries.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetDeviceData(
	@field:Expose
	@field:SerializedName("devices")
	var devices: List<NexxtDevice>
) {

	/**
	 * Equal when both lists hold equal devices in the same order.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetDeviceData && other.devices == devices

	override fun hashCode(): Int = devices.hashCode()
}
