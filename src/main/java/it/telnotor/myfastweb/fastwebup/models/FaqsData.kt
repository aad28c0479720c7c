package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model element holding the faqs categories
 *
 * @property categories faqs categories list
 *
 * @see [FaqsCategory]
 * @see [FAQ]
 */
data class FaqsData(
    @Expose
    @SerializedName("categories")
    val categories: List<FaqsCategory>
)
