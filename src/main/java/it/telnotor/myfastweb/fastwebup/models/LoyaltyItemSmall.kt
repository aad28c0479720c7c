package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Open so that LoyaltyItemRedeemed can extend it. Being a plain class, equality is by identity,
 * not by value. shortDescription, validFrom and validTo are nullable.
 */
open class LoyaltyItemSmall(
    val baseLoyaltyData: BaseLoyaltyData,
    @RequestField @RequestFieldName("title")
    val title: String,
    @RequestField @RequestFieldName("image")
    val image: String,
    @RequestField @RequestFieldName("numberOfCodes")
    val numberOfCodes: Int,
    @RequestField @RequestFieldName("shortDescription")
    val shortDescription: String?,
    @RequestField @RequestFieldName("validFrom")
    val validFrom: String?,
    @RequestField @RequestFieldName("validTo")
    val validTo: String?
) : BaseLoyaltyData(
    id = baseLoyaltyData.id,
    logoContrast = baseLoyaltyData.logoContrast,
    logoColor = baseLoyaltyData.logoColor,
    isPremium = baseLoyaltyData.isPremium,
    isSurveyed = baseLoyaltyData.isSurveyed
)
