/*
 * An open loyalty record that Gson maps from JSON keys of the same names. Serializable lets it and
 * its subclasses be stored in a Bundle or Intent.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseLoyaltyData (
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("logoContrast")
    val logoContrast: String,

    @Expose
    @SerializedName("logoColor")
    val logoColor: String,

    @Expose
    @SerializedName("isPremium")
    val isPremium: Boolean,

    @Expose
    @SerializedName("isSurveyed")
    val isSurveyed: Boolean
): Serializable
