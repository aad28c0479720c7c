package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Model element used to request a page of a category's extra loyalty items
 *
 * @property category extra loyalty items category
 * @property pageToShow page number to show
 *
 * @see [ExtraHistoryCategory]
 *
 */
data class ExtraHistoryRequestPages(
    @a_2
    @c_2("category")
    val category: String,

    @a_2
    @c_2("pageToShow")
    val pageToShow: Int
)
