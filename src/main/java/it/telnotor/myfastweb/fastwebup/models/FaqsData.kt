package it.telnotor.myfastweb.fastwebup.models

import b3.a_2
import b3.c_2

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
