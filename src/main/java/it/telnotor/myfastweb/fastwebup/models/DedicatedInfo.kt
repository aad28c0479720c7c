package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Totals per category; the category split can be absent, so null must be handled.
 */
data class DedicatedInfo(
    @a_2 @c_2("totalDedicated") val totalDedicated: Int,
    @a_2 @c_2("splittedByCategory") val splittedByCategory : List<DedicatedInfoSplitted>?
)
