package it.telnotor.myfastweb.nexxt.model

data class NexxtLinkedNodes(
    var startNode: NexxtNetworkNode,
    var endNode: NexxtNetworkNode,
    var link: NexxtNetworkLink
) {
    /**
     * Returns true if the other object is a NexxtLinkedNodes instance with
     * equal start node, end node and link.
     */
    override fun equals(other: Any?): Boolean {
        // A same-instance check skips the field comparisons.
        if (this === other) return true
        if (other !is NexxtLinkedNodes) return false

        if (startNode != other.startNode) return false
        if (endNode != other.endNode) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        // This combines the three hashes with multiplier 31, so the order of fields matters. For
        // example, hashes 1, 2 and 3 give (1·31+2)·31+3 = 1026. Int overflow wraps silently.
        var result = startNode.hashCode()
        // Each step multiplies the previous result by 31 before adding the next hash.
        result = 31 * result + endNode.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }
}
