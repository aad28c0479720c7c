package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * Portmapping model.
 */
data class NexxtPortMapping(
        @a_2
        @c_2("id")
        var id: Int,

        @a_2
        @c_2("client")
        var client: String?,

        @a_2
        @c_2("sourcePort")
        var sourcePort: String?,

        @a_2
        @c_2("destinationPort")
        var destinationPort: String?,

        @a_2
        @c_2("protocol")
        var protocol: String?
) {
    // Identity-based hash, not derived from the properties.
    override fun hashCode(): Int = super.hashCode()
}
