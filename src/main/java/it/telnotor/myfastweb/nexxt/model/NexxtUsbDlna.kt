package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Usb device dlna model.
 */
data class NexxtUsbDlna(
        @Expose
        @SerializedName("enabled")
        var enabled: Boolean,
        @Expose
        @SerializedName("modelName")
        var modelName: String?,
        @Expose
        @SerializedName("language")
        var language: String,
        @Expose
        @SerializedName("friendlyName")
        var friendlyName: String,
        @Expose
        @SerializedName("deviceName")
        var deviceName: String?,
        @Expose
        @SerializedName("deviceShareEnabled")
        var deviceShareEnabled: Boolean,
        @Expose
        @SerializedName("shareAllFolders")
        var shareAllFolders: Boolean
) {
    // Hash derived from the properties.
    override fun hashCode(): Int = listOf(enabled, modelName, language, friendlyName, deviceName, deviceShareEnabled, shareAllFolders).hashCode()
}
