/*
 * Holds one monthly package entry read from JSON, each property bound to the JSON key in its
 * SerializedName annotation, with logos kept in payload order.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MonthlyPackages(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("isChosen")
    val isChosen: Boolean,

    @Expose
    @SerializedName("isComposed")
    val isComposed: Boolean,

    @Expose
    @SerializedName("image")
    val image: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("logos")
    val logos: List<String>
)
