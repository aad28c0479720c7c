/*
 * Maps the WPS state, a single flag under the JSON key "enabled".
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetWpsSettingsData(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // The identity check returns early; otherwise the type check and the flag comparison
        // decide, so equal flags mean equal objects.
        if (this === other) return true
        if (other !is GetWpsSettingsData) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return enabled.hashCode()
    }
}
