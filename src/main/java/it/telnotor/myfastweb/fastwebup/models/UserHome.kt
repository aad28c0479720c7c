/*
 * Holds the user's first name, tier and master billing account, with each field read from and
 * written to the JSON key of the same name.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserHome(
    @Expose
    @SerializedName("firstName")
    val firstName: String,
    @Expose
    @SerializedName("tier")
    val tier: Int,
    @Expose
    @SerializedName("masterBillingAccount")
    val masterBillingAccount: String
)
