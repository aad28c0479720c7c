/*
 * Describes a profile on a CPE box as a Serializable value for Gson, with an int icon, a required
 * admin name, profile name and profile uuid, and an optional box id, profile type, CPE name, CPE
 * type and user role.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Generated equality and hash cover all nine fields.
 */
data class DspCpeSecondary(
    @field:Expose
    @field:SerializedName("profileIcon")
    val profileIcon: Int,
    @field:Expose
    @field:SerializedName("adminName")
    val adminName: String,
    @field:Expose
    @field:SerializedName("cpeBoxId")
    val cpeBoxId: String?,
    @field:Expose
    @field:SerializedName("profileName")
    val profileName: String,
    @field:Expose
    @field:SerializedName("profileUuid")
    val profileUuid: String,
    @field:Expose
    @field:SerializedName("profileType")
    val profileType: String?,
    @field:Expose
    @field:SerializedName("cpeName")
    val cpeName: String?,
    @field:Expose
    @field:SerializedName("cpeType")
    val cpeType: String?,
    @field:Expose
    @field:SerializedName("userRole")
    val userRole: String?
) : Serializable
