package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * UPnP status model.
 */
data class NexxtUPnP(
        @a_2
        @c_2("enabled")
        var enabled: Boolean
) {
    // Identity-based hash, not derived from the properties.
    override fun hashCode(): Int = super.hashCode()
}
