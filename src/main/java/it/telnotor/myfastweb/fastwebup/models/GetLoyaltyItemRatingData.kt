/*
 * Gson target carrying an integer rating together with the integer id it applies to.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLoyaltyItemRatingData (
    @field:Expose
    @field:SerializedName("id")
    val id: Int,

    @field:Expose
    @field:SerializedName("rating")
    val rating: Int
)
