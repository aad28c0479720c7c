package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(id, client, sourcePort, destinationPort, protocol).hashCode()
}
