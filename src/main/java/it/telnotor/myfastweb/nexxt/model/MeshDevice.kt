/*
 * Describes one mesh network node as Gson maps it from the exposed field names;
 * java.io.Serializable lets the whole object be written with standard Java serialization. Only
 * name is mutable; the rest are fixed at construction.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MeshDevice(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("macAddress") val macAddress: String,
    @Expose @SerializedName("name") var name: String,
    @Expose @SerializedName("role") val role: String,
    @Expose @SerializedName("modelName") val modelName: String,
    @Expose @SerializedName("serialNumber") val serialNumber: String,
    @Expose @SerializedName("supportedFrequencyBand") val supportedFrequencyBand: String,
    @Expose @SerializedName("backhaulSignalStrength") val backhaulSignalStrength: Int,
    @Expose @SerializedName("active") val active: Boolean,
    @Expose @SerializedName("signalStrength") val signalStrength: Int
) : Serializable
