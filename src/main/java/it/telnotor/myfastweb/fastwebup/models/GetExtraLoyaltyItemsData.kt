package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for one category of extra loyalty items, with its title, description and item
 * list under "extraLoyaltyItems".
 */
data class GetExtraLoyaltyItemsData (
    @field:a_2
    @field:c_2("category")
    val category: String,

    @field:a_2
    @field:c_2("title")
    val title: String,

    @field:a_2
    @field:c_2("description")
    val description: String,

    @field:a_2
    @field:c_2("extraLoyaltyItems")
    val extraLoyaltyItems: List<LoyaltyItemExtra>
)
