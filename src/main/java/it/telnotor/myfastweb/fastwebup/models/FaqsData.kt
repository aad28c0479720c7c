package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Model element holding the faqs categories
 *
 * @property categories faqs categories list
 *
 * @see [FaqsCategory]
 * @see [FAQ]
 */
data class FaqsData(
    @a_2
    @c_2("categories")
    val categories: List<FaqsCategory>
)
