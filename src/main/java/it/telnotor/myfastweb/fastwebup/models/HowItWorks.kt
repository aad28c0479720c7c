package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Terms link for the loyalty init payload; both fields are non-null Strings, so the payload must
 * supply them.
 */
data class HowItWorks (
    @c_2("termsLabel")
    @a_2
    val termsLabel: String,
    @c_2("termsSrc")
    @a_2
    val termsSrc: String
        )
