/*
 * Holds two NexxtEasyMeshNode lists, taken from the "nodes" and "devices" JSON keys.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetEasyMeshNodesData(
	@field:Expose
	@field:SerializedName("nodes")
	var nodes: List<NexxtEasyMeshNode>,
	@field:Expose
	@field:SerializedName("devices")
	var devices: List<NexxtEasyMeshNode>
) {

	// Equality looks only at the nodes; devices are ignored.
	override fun equals(other: Any?): Boolean =
		other is GetEasyMeshNodesData && other.nodes == nodes

	/**
	 * Hashes only nodes too, so objects equal under equals always share a hash code.
	 */
	override fun hashCode(): Int = nodes.hashCode()
}
