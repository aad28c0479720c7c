package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Each property is marked as a request field under the key in its RequestFieldName, so renaming a
 * property leaves the wire key unchanged.
 */
data class NexxtMacFilteringRule(
    @RequestField
    @RequestFieldName("id")
    var id: Int,

    @RequestField
    @RequestFieldName("macAddress")
    var macAddress: String,

    @RequestField
    @RequestFieldName("name")
    var name: String
)
