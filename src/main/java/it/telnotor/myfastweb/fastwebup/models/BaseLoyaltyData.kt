package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Open so subclasses share these fields; Serializable so instances can travel in a Bundle or
 * Intent.
 */
open class BaseLoyaltyData (
    @RequestField
    @RequestFieldName("id")
    val id: Int,

    @RequestField
    @RequestFieldName("logoContrast")
    val logoContrast: String,

    @RequestField
    @RequestFieldName("logoColor")
    val logoColor: String,

    @RequestField
    @RequestFieldName("isPremium")
    val isPremium: Boolean,

    @RequestField
    @RequestFieldName("isSurveyed")
    val isSurveyed: Boolean
): Serializable
