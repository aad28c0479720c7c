package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Usb device ftp model.
 */
data class NexxtUsbFtp(
        @a_2
        @c_2("enabled")
        var enabled: Boolean,
        @a_2
        @c_2("port")
        var port: Int,
        @a_2
        @c_2("deviceName")
        var deviceName: String?,
        @a_2
        @c_2("deviceShareEnabled")
        var deviceShareEnabled: Boolean,
        @a_2
        @c_2("username")
        var username: String,
        @a_2
        @c_2("password")
        var password: String,
        @a_2
        @c_2("internetAccessEnabled")
        var internetAccessEnabled: Boolean,
        @a_2
        @c_2("serverAccessUrl")
        var serverAccessUrl: String,
        @a_2
        @c_2("shareAllFolders")
        var shareAllFolders: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, port, deviceName, deviceShareEnabled, username, password, internetAccessEnabled, serverAccessUrl, shareAllFolders).hashCode()
}
