package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Each property is tagged for request serialization under the key given by its RequestFieldName,
 * so renaming a property leaves the wire key unchanged.
 */
data class TelnotorCategoryHome(
    @field:RequestField
    @field:RequestFieldName("category")
    val category: String,

    @field:RequestField
    @field:RequestFieldName("title")
    val title: String,

    @field:RequestField
    @field:RequestFieldName("image")
    val image: String
)
