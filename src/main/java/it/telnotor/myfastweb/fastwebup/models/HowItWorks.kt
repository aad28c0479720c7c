package it.telnotor.myfastweb.fastwebup.models

import b3.a_2
import b3.c_2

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
