package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Rebuilds the superclass from item field by field rather than reusing it. A field added to
 * LoyaltyItemSmall must also be passed here, or it takes whatever default it has. The base data is
 * taken from item.baseLoyaltyData.
 */
data class LoyaltyItemRedeemed(
    val item: LoyaltyItemSmall,
    @RequestField @RequestFieldName("isInternal")
    val isInternal: Boolean,
    @RequestField @RequestFieldName("code")
    val code: List<String>,
    @RequestField @RequestFieldName("link")
    val link: String,
    @RequestField @RequestFieldName("redeemType")
    val redeemType: String,
    @RequestField @RequestFieldName("voucherPDF")
    val voucherPDF: String,
    @RequestField @RequestFieldName("description")
    val description: String
) : LoyaltyItemSmall(
    baseLoyaltyData = item.baseLoyaltyData,
    title = item.title,
    image = item.image,
    numberOfCodes = item.numberOfCodes,
    shortDescription = item.shortDescription,
    validFrom = item.validFrom,
    validTo = item.validTo
)
