/*
 * Describes one network node as parsed by Gson: its identity, model details, mesh data, LED
 * entries and the devices attached to it.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only name, brightness and enabled are var, so only they can change after parsing. Gson fills
 * fields by reflection, so a missing key can leave even a non-null field such as meshDevice null
 * at runtime.
 */
data class Node(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("macAddress")
    val macAddress: String?,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("role")
    val role: String,
    @Expose
    @SerializedName("modelName")
    val modelName: String?,
    @Expose
    @SerializedName("serialNumber")
    val serialNumber: String?,
    @Expose
    @SerializedName("supportedFrequencyBand")
    val supportedFrequencyBand: String?,
    @Expose
    @SerializedName("meshDevice")
    val meshDevice: MeshDevice,
    @Expose
    @SerializedName("leds")
    val leds: List<Leds>,
    @Expose
    @SerializedName("brightness")
    var brightness: String?,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean?,
    @Expose
    @SerializedName("connectedDevices")
    val connectedDevices: List<ConnectedDevices>
)
