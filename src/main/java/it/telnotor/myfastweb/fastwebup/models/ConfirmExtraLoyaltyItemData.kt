package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Reply to confirming an extra loyalty item; isInternal selects between productCodes and
 * externalUrl or voucherPDF.
 */
data class ConfirmExtraLoyaltyItemData (
    @RequestField
    @RequestFieldName("confirmed")
    val confirmed: Boolean,

    @RequestField
    @RequestFieldName("isInternal")
    val isInternal: Boolean,

    @RequestField
    @RequestFieldName("productCodes")
    val productCodes: List<ProductCode>,

    @RequestField
    @RequestFieldName("externalUrl")
    val externalUrl: String,

    @RequestField
    @RequestFieldName("voucherPDF")
    val voucherPDF: String
)
