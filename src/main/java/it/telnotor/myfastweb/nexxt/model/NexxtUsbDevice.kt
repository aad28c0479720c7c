package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Usb device model.
 */
data class NexxtUsbDevice(
        @Expose
        @SerializedName("modelName")
        var modelName: String?
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(modelName).hashCode()
}
