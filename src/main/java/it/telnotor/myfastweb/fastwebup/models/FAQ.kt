package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model element that contains faq question, answer and order
 *
 * @property question faq question
 * @property answer faq answer
 * @property order faq order
 * @property isActive whether the faq is active
 *
 * @see [FaqsCategory]
 */
data class FAQ(
    @Expose
    @SerializedName("question")
    val question: String,

    @Expose
    @SerializedName("answer")
    val answer: String,

    @Expose
    @SerializedName("order")
    val order: Int,

    @Expose
    @SerializedName("isActive")
    val isActive: Boolean
)
