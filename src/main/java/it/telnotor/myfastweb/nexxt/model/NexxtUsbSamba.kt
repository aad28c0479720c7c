/*
 * Holds USB Samba share settings as a Gson model, each field bound to the JSON key of the same
 * name. Equality and hashing are written out by hand over all eight fields, so two instances match
 * only when every setting matches, the password included.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtUsbSamba(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,
    @Expose
    @SerializedName("deviceName")
    var deviceName: String?,
    @Expose
    @SerializedName("deviceShareEnabled")
    var deviceShareEnabled: Boolean,
    @Expose
    @SerializedName("authentication")
    var authentication: Boolean,
    @Expose
    @SerializedName("username")
    var username: String,
    @Expose
    @SerializedName("password")
    var password: String,
    @Expose
    @SerializedName("serverAccessUrl")
    var serverAccessUrl: String,
    @Expose
    @SerializedName("shareAllFolders")
    var shareAllFolders: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (other is NexxtUsbSamba) {
            // Nullable deviceName is compared with ==, so two null names count as equal; a null or
            // non-NexxtUsbSamba other falls through to false.
            if (other.enabled == enabled && other.deviceName == deviceName &&
                other.deviceShareEnabled == deviceShareEnabled && other.authentication == authentication &&
                other.username == username && other.password == password &&
                other.serverAccessUrl == serverAccessUrl && other.shareAllFolders == shareAllFolders
            ) {
                return true
            }
        }
        return false
    }

    // Hash code derived from the same fields as equals
    override fun hashCode(): Int {
        // List.hashCode combines the element hashes in order and counts a null deviceName as zero,
        // so this agrees with equals.
        return listOf(
            enabled, deviceName, deviceShareEnabled, authentication,
            username, password, serverAccessUrl, shareAllFolders
        ).hashCode()
    }
}
