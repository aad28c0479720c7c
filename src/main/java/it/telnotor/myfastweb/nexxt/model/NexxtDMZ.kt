/*
 * Holds the DMZ switch with its public and local IP strings, read from JSON by Gson, and compares
 * instances on all three fields.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtDMZ(
        @Expose @SerializedName("enabled") var enabled: Boolean,
        @Expose @SerializedName("publicIp") var publicIp: String,
        @Expose @SerializedName("localIp") var localIp: String
){
        override fun equals(other: Any?): Boolean {
                if(other is NexxtDMZ){
                        if(other.enabled == enabled &&
                                other.publicIp == publicIp &&
                                other.localIp == localIp)
                                return true
                }
                return false
        }

        // Hash built from the same fields that equals compares
        override fun hashCode(): Int {
                // Folds the three hashes with multiplier 31, so equal field values give the same
                // hash and the order of the fields affects the result.
                return (enabled.hashCode() * 31 + publicIp.hashCode()) * 31 + localIp.hashCode()
        }
}
