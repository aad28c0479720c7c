/*
 * Carries one digital-service entry from JSON: a box identified by cpeBoxId with its type and
 * name, the customer's id and type, the user's role, and a profile given by uuid, type and name.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All nine fields are read-only, and data-class equality compares every one, so two entries match
 * only when all values agree.
 */
data class AccountResponseDigitalService (
    @field:Expose()
    @field:SerializedName("cpeBoxId")
    val cpeBoxId : String,

    @field:Expose()
    @field:SerializedName("cpeType")
    val cpeType: String,

    @field:Expose()
    @field:SerializedName("customerId")
    val customerId: String,

    @field:Expose()
    @field:SerializedName("customerType")
    val customerType: String,

    @field:Expose()
    @field:SerializedName("cpeName")
    val cpeName: String,

    @field:Expose()
    @field:SerializedName("userRole")
    val userRole: String,

    @field:Expose()
    @field:SerializedName("profileUuid")
    val profileUuid: String,

    @field:Expose()
    @field:SerializedName("profileType")
    val profileType: String,

    @field:Expose()
    @field:SerializedName("profileName")
    val profileName: String
)
