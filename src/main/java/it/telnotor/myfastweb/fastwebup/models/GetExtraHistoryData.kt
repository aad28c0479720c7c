package it.telnotor.myfastweb.fastwebup.models

import b3.a_2
import b3.c_2

/**
 * Response wrapper whose JSON key "categories" holds the extra history categories.
 */
data class GetExtraHistoryData(

    @field:a_2
    @field:c_2("categories")
    val categories: List<ExtraHistoryCategory>
)
