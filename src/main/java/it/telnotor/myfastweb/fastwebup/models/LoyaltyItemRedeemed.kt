/*
 * Extends a compact loyalty item with redemption details: codes, link, redeem type, voucher PDF
 * and description. The wrapped LoyaltyItemSmall supplies every inherited value, including its own
 * base data, which LoyaltyItemSmall again spreads into BaseLoyaltyData.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Generated equality covers item and the six annotated fields.
 */
data class LoyaltyItemRedeemed(
    val item: LoyaltyItemSmall,
    @Expose @SerializedName("isInternal")
    val isInternal: Boolean,
    @Expose @SerializedName("code")
    val code: List<String>,
    @Expose @SerializedName("link")
    val link: String,
    @Expose @SerializedName("redeemType")
    val redeemType: String,
    @Expose @SerializedName("voucherPDF")
    val voucherPDF: String,
    @Expose @SerializedName("description")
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
