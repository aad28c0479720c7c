/*
 * Carries a title, an image string and an integer count, each read from the JSON key of the same
 * name.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackageHome(

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("image")
    val image: String,

    @Expose
    @SerializedName("count")
    val count: Int
)
