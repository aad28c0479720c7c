/*
 * Adds a Gson-mapped numeric id to AlexaDeviceInfoData and folds it into equality.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NexxtExtender(
        @Expose @SerializedName("id")
        val id : Int,
        status: String,
        name: String,
        productId: String,
        codeChallenge: String,
        deviceSerialNumber: String
) : AlexaDeviceInfoData(status, name, productId, codeChallenge, deviceSerialNumber) {

    override fun equals(other: Any?): Boolean {
        return other is NexxtExtender && other.id == id && super.equals(other)
    }

    override fun hashCode(): Int {
        // id is left out of the hash; equal extenders already pass super.equals, so they share the
        // parent's hash.
        return super.hashCode()
    }
}
