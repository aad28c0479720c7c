package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Usb device ftp model.
 */
data class NexxtUsbFtp(
        @Expose
        @SerializedName("enabled")
        var enabled: Boolean,
        @Expose
        @SerializedName("port")
        var port: Int,
        @Expose
        @SerializedName("deviceName")
        var deviceName: String?,
        @Expose
        @SerializedName("deviceShareEnabled")
        var deviceShareEnabled: Boolean,
        @Expose
        @SerializedName("username")
        var username: String,
        @Expose
        @SerializedName("password")
        var password: String,
        @Expose
        @SerializedName("internetAccessEnabled")
        var internetAccessEnabled: Boolean,
        @Expose
        @SerializedName("serverAccessUrl")
        var serverAccessUrl: String,
        @Expose
        @SerializedName("shareAllFolders")
        var shareAllFolders: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, port, deviceName, deviceShareEnabled, username, password, internetAccessEnabled, serverAccessUrl, shareAllFolders).hashCode()
}
