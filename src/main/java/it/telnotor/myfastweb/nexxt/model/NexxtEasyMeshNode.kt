/*
 * Describes one EasyMesh network node as Gson reads it from JSON, with structural equals and
 * hashCode over all sixteen fields, and Serializable so it can be passed whole.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole

import java.io.Serializable

/**
 * The val fields such as id, macAddress and serialNumber are fixed after construction, while
 * modelName, name, active, nodeName and ssid are var; editing any of those changes hashCode, so do
 * it only while the node is not a hash key.
 */
data class NexxtEasyMeshNode (
	@Expose @SerializedName("id") val id : Int,
	@Expose @SerializedName("macAddress") val macAddress : String,
	@Expose @SerializedName("serialNumber") val serialNumber : String,
	@Expose @SerializedName("modelName") var modelName : String?,
	@Expose @SerializedName("role") val role: EasyMeshRole?,
	@Expose @SerializedName("name") var name: String,
	@Expose @SerializedName("active") var active: Boolean?,
	@Expose @SerializedName("capability") val capability: String?,
	@Expose @SerializedName("nodeName") var nodeName: String?,
	@Expose @SerializedName("operatingFrequencyBand") val operatingFrequencyBand: String?,
	@Expose @SerializedName("supportedFrequencyBand") val supportedFrequencyBand: String?,
	@Expose @SerializedName("ssid") var ssid: String?,
	@Expose @SerializedName("nodeMacAddress") val nodeMacAddress: String?,
	@Expose @SerializedName("signalStrength") val signalStrength: Int?,
	@Expose @SerializedName("linkRate") val linkRate: Int?,
	@Expose @SerializedName("backhaulSignalStrength") val backhaulSignalStrength: Int
) : Serializable {
	override fun equals(other: Any?): Boolean {
		return if (other is NexxtEasyMeshNode) with(other) {
			// Bare names come from other through with(other); nullable fields such as role,
			// active, signalStrength and linkRate count as equal when both sides are null.
			id == this@NexxtEasyMeshNode.id && macAddress == this@NexxtEasyMeshNode.macAddress
					&& serialNumber == this@NexxtEasyMeshNode.serialNumber && modelName == this@NexxtEasyMeshNode.modelName
					&& role == this@NexxtEasyMeshNode.role && name == this@NexxtEasyMeshNode.name
					&& active == this@NexxtEasyMeshNode.active && capability == this@NexxtEasyMeshNode.capability
					&& nodeName == this@NexxtEasyMeshNode.nodeName && operatingFrequencyBand == this@NexxtEasyMeshNode.operatingFrequencyBand
					&& supportedFrequencyBand == this@NexxtEasyMeshNode.supportedFrequencyBand && ssid == this@NexxtEasyMeshNode.ssid
					&& nodeMacAddress == this@NexxtEasyMeshNode.nodeMacAddress && signalStrength == this@NexxtEasyMeshNode.signalStrength
					&& linkRate == this@NexxtEasyMeshNode.linkRate && backhaulSignalStrength == this@NexxtEasyMeshNode.backhaulSignalStrength
		} else false
	}

	override fun hashCode(): Int {
		// Hashing the list combines the sixteen hashes in field order as 31 * h + element, with
		// null entries adding 0, matching the fields that equals checks.
		return listOf(id, macAddress, serialNumber, modelName, role, name, active, capability, nodeName,
				operatingFrequencyBand, supportedFrequencyBand, ssid, nodeMacAddress, signalStrength, linkRate,
				backhaulSignalStrength).hashCode()
	}
}
