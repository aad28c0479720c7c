package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * Usb device model.
 */
data class NexxtUsbDevice(
        @a_2
        @c_2("modelName")
        var modelName: String?
) {
    // Identity-based hash, not derived from the properties.
    override fun hashCode(): Int = super.hashCode()
}
