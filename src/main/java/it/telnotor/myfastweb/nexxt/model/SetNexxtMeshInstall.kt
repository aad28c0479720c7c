package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Mesh install request whose four fields are sent under the names given in the RequestFieldName
 * annotations. Equality compares all four fields.
 */
data class SetNexxtMeshInstall(
    @RequestFieldName("macAddress")
    @RequestField
    var macAddress: String,
    @RequestFieldName("serialNumber")
    @RequestField
    var serialNumber: String,
    @RequestFieldName("modelName")
    @RequestField
    var modelName: String,
    @RequestFieldName("enable")
    @RequestField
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
