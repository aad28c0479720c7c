package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import java.io.Serializable

/**
 * Serializable, so the nested NexxtEasyMeshNode must be serializable as well; meshDevice is
 * nullable, so callers must handle a node that has no mesh device.
 */
data class NexxtNetworkNode(

    @RequestField
    @RequestFieldName("id")
    var id: Int,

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
    @RequestFieldName("role")
    var role: EasyMeshRole,

    @RequestField
    @RequestFieldName("name")
    var name: String,

    @RequestField
    @RequestFieldName("supportedFrequencyBand")
    var supportedFrequencyBand: String,

    @RequestField
    @RequestFieldName("meshDevice")
    var meshDevice: NexxtEasyMeshNode?

) : Serializable
