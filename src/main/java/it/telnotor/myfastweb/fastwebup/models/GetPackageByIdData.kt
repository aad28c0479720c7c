/*
 * Gson target for one package fetched by id: its image, title and description, an integer
 * packageAvailable value, and the list of LoyaltyItemSmall entries read from the loyaltyItemsSmall
 * key.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPackageByIdData(
    @field:Expose
    @field:SerializedName("id")
    val id: Int,

    @field:Expose
    @field:SerializedName("image")
    val image: String,

    @field:Expose
    @field:SerializedName("packageAvailable")
    val packageAvailable: Int,

    @field:Expose
    @field:SerializedName("title")
    val title: String,

    @field:Expose
    @field:SerializedName("description")
    val description: String,

    @field:Expose
    @field:SerializedName("loyaltyItemsSmall")
    val loyaltyItemsSmall: List<LoyaltyItemSmall>
)
