package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serializable so the whole device can pass through Java serialization; name is the only mutable
 * field.
 */
data class MeshDevice(
    @a_2 @c_2("id") val id: Int,
    @a_2 @c_2("macAddress") val macAddress: String,
    @a_2 @c_2("name") var name: String,
    @a_2 @c_2("role") val role: String,
    @a_2 @c_2("modelName") val modelName: String,
    @a_2 @c_2("serialNumber") val serialNumber: String,
    @a_2 @c_2("supportedFrequencyBand") val supportedFrequencyBand: String,
    @a_2 @c_2("backhaulSignalStrength") val backhaulSignalStrength: Int,
    @a_2 @c_2("active") val active: Boolean,
    @a_2 @c_2("signalStrength") val signalStrength: Int
) : Serializable
