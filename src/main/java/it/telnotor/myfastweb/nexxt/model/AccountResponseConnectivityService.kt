/*
 * Holds one connectivity-service entry read by Gson under the serialized keys, with its customer
 * data and a list of Equipment records.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave null in these non-null properties.
 */
data class AccountResponseConnectivityService (
    @field:Expose()
    @field:SerializedName("cfsid")
    val cfsid: String,

    @field:Expose()
    @field:SerializedName("customerId")
    val customerId: String,

    @field:Expose()
    @field:SerializedName("customerType")
    val customerType: String,

    @field:Expose()
    @field:SerializedName("equipments")
    val equipments: List<Equipment>
)
