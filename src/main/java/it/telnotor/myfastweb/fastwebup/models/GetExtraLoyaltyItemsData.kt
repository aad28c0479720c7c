package it.telnotor.myfastweb.fastwebup.models

import b3.a_2
import b3.c_2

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
