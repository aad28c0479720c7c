package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is tagged for request serialization under the key given by its SerializedName,
 * so renaming a property leaves the wire key unchanged.
 */
data class TelnotorCategoryHome(
    @field:Expose
    @field:SerializedName("category")
    val category: String,

    @field:Expose
    @field:SerializedName("title")
    val title: String,

    @field:Expose
    @field:SerializedName("image")
    val image: String
)
