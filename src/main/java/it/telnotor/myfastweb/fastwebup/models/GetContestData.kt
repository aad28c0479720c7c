package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcelable
import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes this passable through Intent or Bundle extras, which requires ContestItem to be
 * Parcelable too. hasUserConfirmed is an Int rather than a Boolean, and resetAttempts is the only
 * nullable field, so a missing value there is tolerated while any other missing field is not.
 */
@Parcelize
data class GetContestData(
        @field:RequestField @field:RequestFieldName("contestTitle") val contestTitle: String,
        @field:RequestField @field:RequestFieldName("contestDescription") val contestDescription: String,
        @field:RequestField @field:RequestFieldName("attemptsRemaining") val attemptsRemaining: Int,
        @field:RequestField @field:RequestFieldName("attemptsTotal") val attemptsTotal: Int,
        @field:RequestField @field:RequestFieldName("resetAttempts") val resetAttempts: String?,
        @field:RequestField @field:RequestFieldName("image") val image: String,
        @field:RequestField @field:RequestFieldName("rulesUrl") val rulesUrl: String,
        @field:RequestField @field:RequestFieldName("hasUserWon") val hasUserWon: Boolean,
        @field:RequestField @field:RequestFieldName("hasUserPlayed") val hasUserPlayed: Boolean,
        @field:RequestField @field:RequestFieldName("hasUserConfirmed") val hasUserConfirmed: Int,
        @field:RequestField @field:RequestFieldName("contestItem") val contestItem: ContestItem
) : Parcelable
