package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Contest summary for the home screen, including the attempts left and whether the user has won.
 */
data class ContestHome(
    @RequestField
    @RequestFieldName("id")
    val id: Int,

    @RequestField
    @RequestFieldName("image")
    val image: String,

    @RequestField
    @RequestFieldName("logoImage")
    val logoImage: String,

    @RequestField
    @RequestFieldName("title")
    val title: String,

    @RequestField
    @RequestFieldName("remainingAttempts")
    val remainingAttempts: Int,

    @RequestField
    @RequestFieldName("hasUserWon")
    val hasUserWon: Boolean
)
