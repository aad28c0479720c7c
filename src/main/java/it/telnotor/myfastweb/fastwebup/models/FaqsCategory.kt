package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("order")
    val order: Int,

    @Expose
    @SerializedName("isActive")
    val isActive: Boolean,

    @Expose
    @SerializedName("faqs")
    val faqs: List<FAQ>
)
