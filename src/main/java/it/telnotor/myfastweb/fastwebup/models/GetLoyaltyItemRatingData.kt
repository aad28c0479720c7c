package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
