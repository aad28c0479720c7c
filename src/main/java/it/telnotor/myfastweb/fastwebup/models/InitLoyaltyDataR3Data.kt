/*
 * Groups what Gson reads for loyalty setup: account and tier values, a list of Action items, an
 * onboarding flag and a nested HowItWorks block.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.Action

/**
 * Every property is non-nullable and none has a default value.
 */
data class InitLoyaltyDataR3Data(
    @SerializedName("masterBillingAccount")
    @Expose
    val masterBillingAccount: String,
    @SerializedName("tier")
    @Expose
    val tier: Int,
    @SerializedName("actions")
    @Expose
    val actions: List<Action>,
    @SerializedName("onBoarding")
    @Expose
    val onBoarding: Boolean,
    @SerializedName("howItWorks")
    @Expose
    val howItWorks: HowItWorks
)
