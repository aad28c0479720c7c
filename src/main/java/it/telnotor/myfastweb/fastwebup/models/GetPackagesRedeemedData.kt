/*
 * Holds the count of available packages and the redeemed loyalty items, mapped from JSON by Gson.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPackagesRedeemedData(
    @Expose
    @SerializedName("packageAvailable")
    val packageAvailable: Int,
    @Expose
    @SerializedName("loyaltyItems")
    val loyaltyItems: List<LoyaltyItemRedeemed>
)
