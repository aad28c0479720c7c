package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Request model for one reserved IP entry. The name is the only field that may be null.
 */
data class ReservedIP(
    @field:RequestField @field:RequestFieldName("id") var id: String,
    @field:RequestField @field:RequestFieldName("ipAddress") var ipAddress: String,
    @field:RequestField @field:RequestFieldName("macAddress") var macAddress: String,
    @field:RequestField @field:RequestFieldName("name") var name: String?
) {

    /**
     * Equal only when id, IP address, MAC address and name all match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ReservedIP) {
            other.id == id &&
                    other.ipAddress == ipAddress &&
                    other.macAddress == macAddress &&
                    other.name == name
        } else false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
