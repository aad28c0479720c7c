/*
 * Holds a code string with optional validFrom and validTo strings, which stay null when the JSON
 * omits them or sends null.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductCode(

    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("validFrom")
    val validFrom: String?,

    @Expose
    @SerializedName("validTo")
    val validTo: String?
)
