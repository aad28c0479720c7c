package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Holds the devices bound to the "devices" key.
 */
data class GetDeviceData(
	@field:RequestField
	@field:RequestFieldName("devices")
	var devices: List<NexxtDevice>
) {

	/**
	 * Equal when the device lists match in order and content; list identity does not matter.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetDeviceData && other.devices == devices

	override fun hashCode(): Int = devices.hashCode()
}
