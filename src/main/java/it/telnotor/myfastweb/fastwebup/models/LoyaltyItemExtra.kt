/*
 * Holds the full detail of one loyalty offer, with Gson mapping each annotated property to the
 * JSON key of the same name. Identity and branding values are not read from JSON here. They come
 * from the wrapped baseLoyaltyData and are copied into the inherited BaseLoyaltyData fields when
 * the object is built.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * validFrom and validTo are the only nullable fields. Data-class equality compares baseLoyaltyData
 * and the sixteen annotated properties, not the inherited copies.
 */
data class LoyaltyItemExtra(
    val baseLoyaltyData: BaseLoyaltyData,
    @Expose @SerializedName("eventType")
    val eventType: String,
    @Expose @SerializedName("image")
    val image: String,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("description")
    val description: String,
    @Expose @SerializedName("numberOfCodes")
    val numberOfCodes: Int,
    @Expose @SerializedName("validFrom")
    val validFrom: String?,
    @Expose @SerializedName("validTo")
    val validTo: String?,
    @Expose @SerializedName("termsLabel")
    val termsLabel: String,
    @Expose @SerializedName("termsSrc")
    val termsSrc: String,
    @Expose @SerializedName("isInternal")
    val isInternal: Boolean,
    @Expose @SerializedName("redeemType")
    val redeemType: String,
    @Expose @SerializedName("isChosen")
    val isChosen: Boolean,
    @Expose @SerializedName("code")
    val code: List<String>,
    @Expose @SerializedName("link")
    val link: String,
    @Expose @SerializedName("rating")
    val rating: Int,
    @Expose @SerializedName("voucherPDF")
    val voucherPDF: String
) : BaseLoyaltyData(
    id = baseLoyaltyData.id,
    logoContrast = baseLoyaltyData.logoContrast,
    logoColor = baseLoyaltyData.logoColor,
    isPremium = baseLoyaltyData.isPremium,
    isSurveyed = baseLoyaltyData.isSurveyed
)
