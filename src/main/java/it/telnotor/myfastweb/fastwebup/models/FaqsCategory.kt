package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Model element describing a category of faqs
 *
 * @property id faq category id
 * @property name faq category name
 * @property title faq category title
 * @property order faq category order
 * @property isActive whether the faq category is active
 * @property faqs faq category list of faqs
 *
 * @see [FaqsData]
 * @see [FAQ]
 */
data class FaqsCategory(
    @a_2
    @c_2("id")
    val id: String,

    @a_2
    @c_2("name")
    val name: String,

    @a_2
    @c_2("title")
    val title: String,

    @a_2
    @c_2("order")
    val order: Int,

    @a_2
    @c_2("isActive")
    val isActive: Boolean,

    @a_2
    @c_2("faqs")
    val faqs: List<FAQ>
)
