/*
 * Carries a terms label and its source, read by Gson from termsLabel and termsSrc.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HowItWorks (
    @SerializedName("termsLabel")
    @Expose
    val termsLabel: String,
    @SerializedName("termsSrc")
    @Expose
    val termsSrc: String
        )
