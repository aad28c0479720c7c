package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * UPnP status model.
 */
data class NexxtUPnP(
        @a_2
        @c_2("enabled")
        var enabled: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled).hashCode()
}
