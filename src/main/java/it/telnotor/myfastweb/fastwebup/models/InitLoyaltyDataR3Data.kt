package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.telnotor.myfastweb.model.Action

/**
 * Terms are nested in howItWorks here. Only the tier number and the action list are carried, with
 * no further checks in this class.
 */
data class InitLoyaltyDataR3Data(
    @c_2("masterBillingAccount")
    @a_2
    val masterBillingAccount: String,
    @c_2("tier")
    @a_2
    val tier: Int,
    @c_2("actions")
    @a_2
    val actions: List<Action>,
    @c_2("onBoarding")
    @a_2
    val onBoarding: Boolean,
    @c_2("howItWorks")
    @a_2
    val howItWorks: HowItWorks
)
