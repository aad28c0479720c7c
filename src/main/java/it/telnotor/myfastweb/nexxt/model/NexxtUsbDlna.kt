package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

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
    // Identity-based hash, not derived from the properties.
    override fun hashCode(): Int = super.hashCode()
}
