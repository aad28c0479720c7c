/*
 * Models a reserved-address entry that links an IP address and a MAC address under an id and an
 * optional name, mapped by Gson.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservedIP(
    @field:Expose @field:SerializedName("id") var id: String,
    @field:Expose @field:SerializedName("ipAddress") var ipAddress: String,
    @field:Expose @field:SerializedName("macAddress") var macAddress: String,
    @field:Expose @field:SerializedName("name") var name: String?
) {

    /**
     * Compares all four fields, including the nullable name, so a null name equals only another
     * null name.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ReservedIP) {
            other.id == id &&
                    other.ipAddress == ipAddress &&
                    other.macAddress == macAddress &&
                    other.name == name
        } else false
    }

    /**
     * Folds the four field hashes together with the multiplier 31. A null name adds 0, so a
     * nameless entry still hashes without error.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
