/*
 * Gson model for the USB storage switch, holding a single enabled flag read from JSON.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtUsbStorage(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        // A null or any other type gives false.
        return other is NexxtUsbStorage && other.enabled == enabled
    }

    // Hash code based on the enabled flag
    override fun hashCode(): Int {
        return enabled.hashCode()
    }
}
