package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Usb device model.
 */
data class NexxtUsbDevice(
        @a_2
        @c_2("modelName")
        var modelName: String?
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(modelName).hashCode()
}
