package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * baseLoyaltyData has no c_2 key and is passed through to the BaseLoyaltyData constructor field by
 * field, so those base values come from it rather than from separate properties here. validFrom,
 * validTo, codes, eventType and category are nullable. numberOfCodes and codes are separate
 * fields, and nothing here ties the count to the list size.
 */
data class LoyaltyByIdData (
    val baseLoyaltyData: BaseLoyaltyData,
    @c_2("title")
    @a_2
    val title: String,
    @c_2("image")
    @a_2
    val image: String,
    @c_2("description")
    @a_2
    val description: String,
    @c_2("validFrom")
    @a_2
    val validFrom: String?,
    @c_2("validTo")
    @a_2
    val validTo: String?,
    @c_2("rating")
    @a_2
    val rating: Int,
    @c_2("termsLabel")
    @a_2
    val termsLabel: String,
    @c_2("termsSrc")
    @a_2
    val termsSrc: String,
    @c_2("isRedeemed")
    @a_2
    val isRedeemed: Boolean,
    @c_2("numberOfCodes")
    @a_2
    val numberOfCodes: Int,
    @c_2("codes")
    @a_2
    val codes: List<String>?,
    @c_2("link")
    @a_2
    val link: String,
    @c_2("packageAvailable")
    @a_2
    val packageAvailable: Int,
    @c_2("voucherPDF")
    @a_2
    val voucherPDF : String,
    @c_2("eventType")
    @a_2
    val eventType : String?,
    @c_2("isInternal")
    @a_2
    val isInternal: Boolean,
    @c_2("redeemType")
    @a_2
    val redeemType: String,
    @c_2("category")
    @a_2
    val category : String?

):BaseLoyaltyData(baseLoyaltyData.id,baseLoyaltyData.logoContrast,baseLoyaltyData.logoColor,baseLoyaltyData.isPremium,baseLoyaltyData.isSurveyed)
