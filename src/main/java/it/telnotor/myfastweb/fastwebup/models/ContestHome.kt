/*
 * A Gson model of a contest summary: id, image and logo strings, title, the number of attempts
 * remaining, and whether the user has won.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContestHome(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("image")
    val image: String,

    @Expose
    @SerializedName("logoImage")
    val logoImage: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("remainingAttempts")
    val remainingAttempts: Int,

    @Expose
    @SerializedName("hasUserWon")
    val hasUserWon: Boolean
)
