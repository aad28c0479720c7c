package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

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
