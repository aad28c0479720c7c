/*
 * Describes one network node with its identity, EasyMesh role, name and band, plus an optional
 * mesh device, read from JSON and Serializable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import java.io.Serializable

data class NexxtNetworkNode(

    @Expose
    @SerializedName("id")
    var id: Int,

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
    @SerializedName("role")
    var role: EasyMeshRole,

    @Expose
    @SerializedName("name")
    var name: String,

    @Expose
    @SerializedName("supportedFrequencyBand")
    var supportedFrequencyBand: String,

    @Expose
    @SerializedName("meshDevice")
    var meshDevice: NexxtEasyMeshNode?

) : Serializable
