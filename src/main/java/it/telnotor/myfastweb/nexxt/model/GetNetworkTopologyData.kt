package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Command response data for downloading the current network map.
 */
data class GetNetworkTopologyData (
        @Expose
        @SerializedName("internetConnected")
        /**
         * Whether Internet is connected or not.
         */
        val internetConnected: Boolean,

        @Expose
        @SerializedName("nodes")
        /**
         * The list of nodes in the network topology.
         */
        var nodes: List<NexxtNetworkNode>,
        @Expose
        @SerializedName("links")
        /**
         * The list of links between the nodes.
         */
        var links: List<NexxtNetworkLink>
) {
    // internetConnected is not part of the comparison
    override fun equals(other: Any?): Boolean {
        // Two topologies with the same nodes and links are equal even if one reports Internet
        // connected and the other does not.
        if (other is GetNetworkTopologyData) {
            if (other.nodes == nodes && other.links == links) {
                return true
            }
        }
        return false
    }

    // Hash from nodes and links only, like equals
    override fun hashCode(): Int {
        return 31 * nodes.hashCode() + links.hashCode()
    }
}
