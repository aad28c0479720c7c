/*
 * The Gson result of confirming an extra loyalty item. It holds a confirmation flag, an internal
 * flag, the product codes, and strings for an external URL and a voucher PDF.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmExtraLoyaltyItemData (
    @Expose
    @SerializedName("confirmed")
    val confirmed: Boolean,

    @Expose
    @SerializedName("isInternal")
    val isInternal: Boolean,

    @Expose
    @SerializedName("productCodes")
    val productCodes: List<ProductCode>,

    @Expose
    @SerializedName("externalUrl")
    val externalUrl: String,

    @Expose
    @SerializedName("voucherPDF")
    val voucherPDF: String
)
