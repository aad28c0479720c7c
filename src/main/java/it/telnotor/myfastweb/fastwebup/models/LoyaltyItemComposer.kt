/*
 * Models a selectable loyalty entry. Gson maps the image, title and isChosen JSON keys, while the
 * base loyalty values come from a wrapped object.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The wrapped baseLoyaltyData has no Gson annotations, and its five values are copied into the
 * inherited fields at construction.
 */
data class LoyaltyItemComposer(
    val baseLoyaltyData: BaseLoyaltyData,
    @Expose @SerializedName("image")
    val image: String,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("isChosen")
    val isChosen: Boolean
) : BaseLoyaltyData(
    id = baseLoyaltyData.id,
    logoContrast = baseLoyaltyData.logoContrast,
    logoColor = baseLoyaltyData.logoColor,
    isPremium = baseLoyaltyData.isPremium,
    isSurveyed = baseLoyaltyData.isSurveyed
)
