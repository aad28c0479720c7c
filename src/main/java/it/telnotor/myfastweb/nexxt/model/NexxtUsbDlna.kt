package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Usb device dlna model.
 */
data class NexxtUsbDlna(
        @a_2
        @c_2("enabled")
        var enabled: Boolean,
        @a_2
        @c_2("modelName")
        var modelName: String?,
        @a_2
        @c_2("language")
        var language: String,
        @a_2
        @c_2("friendlyName")
        var friendlyName: String,
        @a_2
        @c_2("deviceName")
        var deviceName: String?,
        @a_2
        @c_2("deviceShareEnabled")
        var deviceShareEnabled: Boolean,
        @a_2
        @c_2("shareAllFolders")
        var shareAllFolders: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, modelName, language, friendlyName, deviceName, deviceShareEnabled, shareAllFolders).hashCode()
}
