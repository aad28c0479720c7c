/*
 * Describes one device by status, name, product id, code challenge and serial number, and can be
 * serialized through Gson or Java serialization. The class and its properties are open, so
 * subclasses may override them, while equals and hashCode always read these five values.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class AlexaDeviceInfoData(

    @field:Expose()
    @field:SerializedName("status")
    open var status: String,

    @field:Expose()
    @field:SerializedName("name")
    open val name: String,

    @field:Expose()
    @field:SerializedName("productId")
    open val productId: String,

    @field:Expose()
    @field:SerializedName("codeChallenge")
    open var codeChallenge: String,

    @field:Expose()
    @field:SerializedName("deviceSerialNumber")
    open val deviceSerialNumber: String

): Serializable {
    override fun equals(other: Any?): Boolean {
        // Any subclass instance passes this check, so a subclass object and a base object with the
        // same five values compare equal.
        if (other is AlexaDeviceInfoData)
            if(other.status == this.status &&
                other.name == this.name &&
                other.productId == this.productId &&
                other.codeChallenge == this.codeChallenge &&
                other.deviceSerialNumber == this.deviceSerialNumber)
                return true

        return false
    }

    // Hash code from the same five values that equals compares
    override fun hashCode(): Int {
        // Status and codeChallenge are var, so reassigning either one changes this hash.
        return listOf(status, name, productId, codeChallenge, deviceSerialNumber).hashCode()
    }
}
