/*
 * One breakdown entry, read by Gson, giving a category name and its total.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DedicatedInfoSplitted(
    @Expose @SerializedName("category") val category: String,
    @Expose @SerializedName("total") val total: Int
)
