package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is mapped by its SerializedName key, so renaming a property is safe but changing
 * the string breaks the mapping with the server payload.
 */
data class GenericContestData(
        @field:Expose @field:SerializedName("success") val success: Boolean,
        @field:Expose @field:SerializedName("dreamfastCode") val dreamfastCode: String,
        @field:Expose @field:SerializedName("iwType") val iwType: String,
        @field:Expose @field:SerializedName("loyaltyItemContestId") val loyaltyItemContestId: Int
)
