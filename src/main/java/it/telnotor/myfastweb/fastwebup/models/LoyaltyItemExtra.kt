package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Copies id, logoContrast, logoColor, isPremium and isSurveyed from baseLoyaltyData into the
 * superclass, like the other items. validFrom and validTo are the only nullable fields here, so
 * they may be absent. code is a list of strings, and numberOfCodes is a separate Int. The
 * constructor does not check that the two agree.
 */
data class LoyaltyItemExtra(
    val baseLoyaltyData: BaseLoyaltyData,
    @RequestField @RequestFieldName("eventType")
    val eventType: String,
    @RequestField @RequestFieldName("image")
    val image: String,
    @RequestField @RequestFieldName("title")
    val title: String,
    @RequestField @RequestFieldName("description")
    val description: String,
    @RequestField @RequestFieldName("numberOfCodes")
    val numberOfCodes: Int,
    @RequestField @RequestFieldName("validFrom")
    val validFrom: String?,
    @RequestField @RequestFieldName("validTo")
    val validTo: String?,
    @RequestField @RequestFieldName("termsLabel")
    val termsLabel: String,
    @RequestField @RequestFieldName("termsSrc")
    val termsSrc: String,
    @RequestField @RequestFieldName("isInternal")
    val isInternal: Boolean,
    @RequestField @RequestFieldName("redeemType")
    val redeemType: String,
    @RequestField @RequestFieldName("isChosen")
    val isChosen: Boolean,
    @RequestField @RequestFieldName("code")
    val code: List<String>,
    @RequestField @RequestFieldName("link")
    val link: String,
    @RequestField @RequestFieldName("rating")
    val rating: Int,
    @RequestField @RequestFieldName("voucherPDF")
    val voucherPDF: String
) : BaseLoyaltyData(
    id = baseLoyaltyData.id,
    logoContrast = baseLoyaltyData.logoContrast,
    logoColor = baseLoyaltyData.logoColor,
    isPremium = baseLoyaltyData.isPremium,
    isSurveyed = baseLoyaltyData.isSurveyed
)
