package it.telnotor.myfastweb.fastwebup.models

import b3.a_2
import b3.c_2

/**
 * Response pairing a loyalty item id with its rating, both read as integers.
 */
data class GetLoyaltyItemRatingData (
    @field:a_2
    @field:c_2("id")
    val id: Int,

    @field:a_2
    @field:c_2("rating")
    val rating: Int
)
