package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Package detail response. packageAvailable is an Int rather than a Boolean, and loyaltyItemsSmall
 * holds the compact form of the package's items.
 */
data class GetPackageByIdData(
    @field:a_2
    @field:c_2("id")
    val id: Int,

    @field:a_2
    @field:c_2("image")
    val image: String,

    @field:a_2
    @field:c_2("packageAvailable")
    val packageAvailable: Int,

    @field:a_2
    @field:c_2("title")
    val title: String,

    @field:a_2
    @field:c_2("description")
    val description: String,

    @field:a_2
    @field:c_2("loyaltyItemsSmall")
    val loyaltyItemsSmall: List<LoyaltyItemSmall>
)
