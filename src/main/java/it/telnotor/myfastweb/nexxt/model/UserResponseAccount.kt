/*
 * Read-only Gson mapping of one account entry, exposing the accountId, accountName, role and type
 * JSON keys as non-null properties.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseAccount(
    @field:Expose
    @field:SerializedName("accountId")
    val accountId: String,

    @field:Expose
    @field:SerializedName("accountName")
    val accountName: String,

    @field:Expose
    @field:SerializedName("role")
    val role: String,

    @field:Expose
    @field:SerializedName("type")
    val type: String
)
