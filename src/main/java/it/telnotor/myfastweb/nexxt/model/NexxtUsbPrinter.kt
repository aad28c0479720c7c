package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Usb device printer model.
 */
data class NexxtUsbPrinter(
        @Expose
        @SerializedName("enabled")
        var enabled: Boolean,
        @Expose
        @SerializedName("printerName")
        var printerName: String
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, printerName).hashCode()
}
