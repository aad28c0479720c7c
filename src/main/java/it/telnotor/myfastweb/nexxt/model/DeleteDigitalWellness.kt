/*
 * Names one digital wellness entry by id, name and category; as a plain class it compares by
 * reference.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeleteDigitalWellness (
    @Expose @SerializedName("id")
    val id: String,
    @Expose @SerializedName("name")
    val name: String,
    @Expose @SerializedName("category")
    val category: String
): Serializable
