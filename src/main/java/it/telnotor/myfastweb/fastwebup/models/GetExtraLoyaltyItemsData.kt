/*
 * Gson target for an extra loyalty items response: a category, title and description, plus the
 * LoyaltyItemExtra entries read from the extraLoyaltyItems key.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetExtraLoyaltyItemsData (
    @field:Expose
    @field:SerializedName("category")
    val category: String,

    @field:Expose
    @field:SerializedName("title")
    val title: String,

    @field:Expose
    @field:SerializedName("description")
    val description: String,

    @field:Expose
    @field:SerializedName("extraLoyaltyItems")
    val extraLoyaltyItems: List<LoyaltyItemExtra>
)
