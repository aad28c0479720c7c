package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * baseLoyaltyData has no wire key and is passed through to the BaseLoyaltyData constructor field by
 * field, so those base values come from it rather than from separate properties here. validFrom,
 * validTo, codes, eventType and category are nullable. numberOfCodes and codes are separate
 * fields, and nothing here ties the count to the list size.
 */
data class LoyaltyByIdData (
    val baseLoyaltyData: BaseLoyaltyData,
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("image")
    @Expose
    val image: String,
    @SerializedName("description")
    @Expose
    val description: String,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String?,
    @SerializedName("validTo")
    @Expose
    val validTo: String?,
    @SerializedName("rating")
    @Expose
    val rating: Int,
    @SerializedName("termsLabel")
    @Expose
    val termsLabel: String,
    @SerializedName("termsSrc")
    @Expose
    val termsSrc: String,
    @SerializedName("isRedeemed")
    @Expose
    val isRedeemed: Boolean,
    @SerializedName("numberOfCodes")
    @Expose
    val numberOfCodes: Int,
    @SerializedName("codes")
    @Expose
    val codes: List<String>?,
    @SerializedName("link")
    @Expose
    val link: String,
    @SerializedName("packageAvailable")
    @Expose
    val packageAvailable: Int,
    @SerializedName("voucherPDF")
    @Expose
    val voucherPDF : String,
    @SerializedName("eventType")
    @Expose
    val eventType : String?,
    @SerializedName("isInternal")
    @Expose
    val isInternal: Boolean,
    @SerializedName("redeemType")
    @Expose
    val redeemType: String,
    @SerializedName("category")
    @Expose
    val category : String?

):BaseLoyaltyData(baseLoyaltyData.id,baseLoyaltyData.logoContrast,baseLoyaltyData.logoColor,baseLoyaltyData.isPremium,baseLoyaltyData.isSurveyed)
