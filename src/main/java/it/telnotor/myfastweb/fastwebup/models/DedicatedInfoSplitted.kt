package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * One category entry of a dedicated total, with its count.
 */
data class DedicatedInfoSplitted(
    @a_2 @c_2("category") val category: String,
    @a_2 @c_2("total") val total: Int
)
