package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, printerName).hashCode()
}
