/*
 * Gson-mapped dedicated total with an optional per-category breakdown.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * splittedByCategory is nullable, so callers must handle a missing breakdown.
 */
data class DedicatedInfo(
    @Expose @SerializedName("totalDedicated") val totalDedicated: Int,
    @Expose @SerializedName("splittedByCategory") val splittedByCategory : List<DedicatedInfoSplitted>?
)
