/*
 * Carries the user's profile under the same JSON keys as its properties. First and last name are
 * nullable, while tier, activation date, email and the mailAdvice flag are declared non-null.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfo(
    @Expose
    @SerializedName("firstName")
    val firstName: String?,
    @Expose
    @SerializedName("lastName")
    val lastName: String?,
    @Expose
    @SerializedName("tier")
    val tier: Int,
    @Expose
    @SerializedName("activationDate")
    val activationDate: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("mailAdvice")
    val mailAdvice: Boolean
)
