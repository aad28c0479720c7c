package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Serializable, so every property type must stay serializable too; values are held as plain
 * strings and ints.
 */
data class NexxtMeshInstall(
    @RequestField
    @RequestFieldName("macAddress")
    var macAddress: String,
    @RequestField
    @RequestFieldName("serialNumber")
    var serialNumber: String,
    @RequestField
    @RequestFieldName("modelName")
    var modelName: String,
    @RequestField
    @RequestFieldName("status")
    var status: String,
    @RequestField
    @RequestFieldName("backhaulLinkType")
    var backhaulLinkType: String,
    @RequestField
    @RequestFieldName("backhaulSignalStrength")
    var backhaulSignalStrength: Int,
    @RequestField
    @RequestFieldName("backhaulSpeed")
    var backhaulSpeed: Int,
    @RequestField
    @RequestFieldName("information")
    var information: String
) : Serializable
