/*
 * Describes one installed mesh unit as JSON: its identity, its status and its backhaul link
 * figures. Being Serializable, it can be written whole by Java serialization.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NexxtMeshInstall(
    @Expose
    @SerializedName("macAddress")
    var macAddress: String,
    @Expose
    @SerializedName("serialNumber")
    var serialNumber: String,
    @Expose
    @SerializedName("modelName")
    var modelName: String,
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("backhaulLinkType")
    var backhaulLinkType: String,
    @Expose
    @SerializedName("backhaulSignalStrength")
    var backhaulSignalStrength: Int,
    @Expose
    @SerializedName("backhaulSpeed")
    var backhaulSpeed: Int,
    @Expose
    @SerializedName("information")
    var information: String
) : Serializable
