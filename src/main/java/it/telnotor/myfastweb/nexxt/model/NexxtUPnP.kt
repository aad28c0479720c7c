package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * UPnP status model.
 */
data class NexxtUPnP(
        @Expose
        @SerializedName("enabled")
        var enabled: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled).hashCode()
}
