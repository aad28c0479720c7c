package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is marked as a request field under the key in its SerializedName, so renaming a
 * property leaves the wire key unchanged.
 */
data class NexxtMacFilteringRule(
    @Expose
    @SerializedName("id")
    var id: Int,

    @Expose
    @SerializedName("macAddress")
    var macAddress: String,

    @Expose
    @SerializedName("name")
    var name: String
)
