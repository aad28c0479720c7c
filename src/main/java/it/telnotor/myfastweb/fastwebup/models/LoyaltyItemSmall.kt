/*
 * Compact loyalty item with title, image, code count, short description and validity dates, all
 * mapped from JSON by Gson. The three nullable fields may hold null.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Open so that LoyaltyItemRedeemed can extend it. As a plain class it gets no generated equals or
 * copy.
 */
open class LoyaltyItemSmall(
    val baseLoyaltyData: BaseLoyaltyData,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("image")
    val image: String,
    @Expose @SerializedName("numberOfCodes")
    val numberOfCodes: Int,
    @Expose @SerializedName("shortDescription")
    val shortDescription: String?,
    @Expose @SerializedName("validFrom")
    val validFrom: String?,
    @Expose @SerializedName("validTo")
    val validTo: String?
) : BaseLoyaltyData(
    id = baseLoyaltyData.id,
    logoContrast = baseLoyaltyData.logoContrast,
    logoColor = baseLoyaltyData.logoColor,
    isPremium = baseLoyaltyData.isPremium,
    isSurveyed = baseLoyaltyData.isSurveyed
)
