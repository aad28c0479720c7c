package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * Usb device printer model.
 */
data class NexxtUsbPrinter(
        @a_2
        @c_2("enabled")
        var enabled: Boolean,
        @a_2
        @c_2("printerName")
        var printerName: String
) {
    // Identity-based hash, not derived from the properties.
    override fun hashCode(): Int = super.hashCode()
}
