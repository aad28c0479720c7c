package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Trigger model.
 */
data class NexxtPortTrigger(
        @Expose
        @SerializedName("id")
        var id: Int,
        @Expose
        @SerializedName("outgoingProtocol")
        var outgoingProtocol: String?,
        @Expose
        @SerializedName("outgoingPorts")
        var outgoingPorts: String?,
        @Expose
        @SerializedName("incomingPorts")
        var incomingPorts: String?,
        @Expose
        @SerializedName("incomingProtocol")
        var incomingProtocol: String?
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(id, outgoingProtocol, outgoingPorts, incomingPorts, incomingProtocol).hashCode()
}
