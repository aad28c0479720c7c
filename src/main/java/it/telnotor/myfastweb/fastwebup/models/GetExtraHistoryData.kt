package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response wrapper whose JSON key "categories" holds the extra history categories.
 */
data class GetExtraHistoryData(

    @field:a_2
    @field:c_2("categories")
    val categories: List<ExtraHistoryCategory>
)
