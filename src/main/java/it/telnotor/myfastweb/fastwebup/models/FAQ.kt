package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
    @a_2
    @c_2("question")
    val question: String,

    @a_2
    @c_2("answer")
    val answer: String,

    @a_2
    @c_2("order")
    val order: Int,

    @a_2
    @c_2("isActive")
    val isActive: Boolean
)
