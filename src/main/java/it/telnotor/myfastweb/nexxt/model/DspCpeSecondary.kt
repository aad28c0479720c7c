package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Only adminName, profileName, profileUuid and profileIcon are non-null. The cpe and role fields
 * may be null.
 */
data class DspCpeSecondary(
    @field:RequestField
    @field:RequestFieldName("profileIcon")
    val profileIcon: Int,
    @field:RequestField
    @field:RequestFieldName("adminName")
    val adminName: String,
    @field:RequestField
    @field:RequestFieldName("cpeBoxId")
    val cpeBoxId: String?,
    @field:RequestField
    @field:RequestFieldName("profileName")
    val profileName: String,
    @field:RequestField
    @field:RequestFieldName("profileUuid")
    val profileUuid: String,
    @field:RequestField
    @field:RequestFieldName("profileType")
    val profileType: String?,
    @field:RequestField
    @field:RequestFieldName("cpeName")
    val cpeName: String?,
    @field:RequestField
    @field:RequestFieldName("cpeType")
    val cpeType: String?,
    @field:RequestField
    @field:RequestFieldName("userRole")
    val userRole: String?
) : Serializable
