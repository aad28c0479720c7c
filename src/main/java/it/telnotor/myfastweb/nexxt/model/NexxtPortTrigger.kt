package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Trigger model.
 */
data class NexxtPortTrigger(
        @a_2
        @c_2("id")
        var id: Int,
        @a_2
        @c_2("outgoingProtocol")
        var outgoingProtocol: String?,
        @a_2
        @c_2("outgoingPorts")
        var outgoingPorts: String?,
        @a_2
        @c_2("incomingPorts")
        var incomingPorts: String?,
        @a_2
        @c_2("incomingProtocol")
        var incomingProtocol: String?
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(id, outgoingProtocol, outgoingPorts, incomingPorts, incomingProtocol).hashCode()
}
