package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Portmapping model.
 */
data class NexxtPortMapping(
        @Expose
        @SerializedName("id")
        var id: Int,

        @Expose
        @SerializedName("client")
        var client: String?,

        @Expose
        @SerializedName("sourcePort")
        var sourcePort: String?,

        @Expose
        @SerializedName("destinationPort")
        var destinationPort: String?,

        @Expose
        @SerializedName("protocol")
        var protocol: String?
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(id, client, sourcePort, destinationPort, protocol).hashCode()
}
