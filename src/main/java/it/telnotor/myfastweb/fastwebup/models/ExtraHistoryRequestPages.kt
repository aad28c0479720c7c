package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose
    @SerializedName("category")
    val category: String,

    @Expose
    @SerializedName("pageToShow")
    val pageToShow: Int
)
