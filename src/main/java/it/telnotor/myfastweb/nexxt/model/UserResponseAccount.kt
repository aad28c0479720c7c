package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Each field is marked for a request under the same name as the property, so renaming a property
 * leaves the sent name unchanged.
 */
data class UserResponseAccount(
    @field:RequestField
    @field:RequestFieldName("accountId")
    val accountId: String,

    @field:RequestField
    @field:RequestFieldName("accountName")
    val accountName: String,

    @field:RequestField
    @field:RequestFieldName("role")
    val role: String,

    @field:RequestField
    @field:RequestFieldName("type")
    val type: String
)
