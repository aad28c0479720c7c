package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Each field is mapped by its RequestFieldName key, so renaming a property is safe but changing
 * the string breaks the mapping with the server payload.
 */
data class GenericContestData(
        @field:RequestField @field:RequestFieldName("success") val success: Boolean,
        @field:RequestField @field:RequestFieldName("dreamfastCode") val dreamfastCode: String,
        @field:RequestField @field:RequestFieldName("iwType") val iwType: String,
        @field:RequestField @field:RequestFieldName("loyaltyItemContestId") val loyaltyItemContestId: Int
)
