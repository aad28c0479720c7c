/*
 * Wraps the UPnP settings read from the JSON key "upnp"; equality and hash depend only on that one
 * object and use its own equals and hashCode.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetUPnPSettingsData(
    @Expose
    @SerializedName("upnp")
    var upnp: NexxtUPnP
) {
    override fun equals(other: Any?): Boolean {
        if (other is GetUPnPSettingsData){
            return other.upnp == this.upnp
        }
        return false
    }

    override fun hashCode(): Int {
        return upnp.hashCode()
    }
}
