/*
 * Holds the packages response as Gson maps it from JSON: the count of available packages, the
 * monthly packages, the composer flags and loyalty items, and the cx4 flag with its disclaimer
 * URL.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPackagesData(
    @Expose
    @SerializedName("packageAvailable")
    val packageAvailable: Int,
    @Expose
    @SerializedName("packages")
    val packages: List<MonthlyPackages>,
    @Expose
    @SerializedName("hasComposer")
    val hasComposer: Boolean,
    @Expose
    @SerializedName("hasComposed")
    val hasComposed: Boolean,
    @Expose
    @SerializedName("loyaltyItemsComposer")
    val loyaltyItemsComposer: List<LoyaltyItemComposer>,
    @Expose
    @SerializedName("cx4")
    val cx4: Boolean,
    @Expose
    @SerializedName("cx4DisclaimerUrl")
    val cx4DisclaimerUrl: String
)
