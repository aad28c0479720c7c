/*
 * Holds the redeemed-package history as Gson maps it from JSON: the count of available packages,
 * then two lists of redeemed items, recent and other, each paired with its own page count and page
 * to show.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPackagesHistoryData(
    @Expose
    @SerializedName("packageAvailable")
    val packageAvailable: Int,
    @Expose
    @SerializedName("numberPagesRecent")
    val numberPagesRecent: Int,
    @Expose
    @SerializedName("numberPagesOthers")
    val numberPagesOthers: Int,
    @Expose
    @SerializedName("recentPageToShow")
    val recentPageToShow: Int,
    @Expose
    @SerializedName("otherPageToShow")
    val otherPageToShow: Int,
    @Expose
    @SerializedName("recentLoyaltyItems")
    val recentLoyaltyItems: List<LoyaltyItemRedeemed> ,
    @Expose
    @SerializedName("otherLoyaltyItems")
    val otherLoyaltyItems: List<LoyaltyItemRedeemed>
)
