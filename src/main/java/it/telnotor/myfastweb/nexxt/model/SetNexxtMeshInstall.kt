package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Mesh install request whose four fields are sent under the names given in the SerializedName
 * annotations. Equality compares all four fields.
 */
data class SetNexxtMeshInstall(
    @SerializedName("macAddress")
    @Expose
    var macAddress: String,
    @SerializedName("serialNumber")
    @Expose
    var serialNumber: String,
    @SerializedName("modelName")
    @Expose
    var modelName: String,
    @SerializedName("enable")
    @Expose
    var enable: Boolean
): Serializable {
    /**
     * Two values are equal only when the MAC address, serial number, model name and enable flag
     * all match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SetNexxtMeshInstall)
            other.macAddress == macAddress &&
                    other.serialNumber == serialNumber &&
                    other.modelName == modelName &&
                    other.enable == enable
        else false
    }

    override fun hashCode(): Int {
        return listOf(macAddress, serialNumber, modelName, enable).hashCode()
    }
}
