/*
 * Describes one contest as read from a server payload. Gson binds each exposed field by its
 * serialized key, and the Parcelize plugin generates the Parcelable code so the object can be
 * passed in an Intent or Bundle.
 */
package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so ContestItem must be Parcelable as
 * well. resetAttempts is the only nullable field, and hasUserConfirmed is read as an Int, not a
 * Boolean.
 */
@Parcelize
data class GetContestData(
        @field:Expose @field:SerializedName("contestTitle") val contestTitle: String,
        @field:Expose @field:SerializedName("contestDescription") val contestDescription: String,
        @field:Expose @field:SerializedName("attemptsRemaining") val attemptsRemaining: Int,
        @field:Expose @field:SerializedName("attemptsTotal") val attemptsTotal: Int,
        @field:Expose @field:SerializedName("resetAttempts") val resetAttempts: String?,
        @field:Expose @field:SerializedName("image") val image: String,
        @field:Expose @field:SerializedName("rulesUrl") val rulesUrl: String,
        @field:Expose @field:SerializedName("hasUserWon") val hasUserWon: Boolean,
        @field:Expose @field:SerializedName("hasUserPlayed") val hasUserPlayed: Boolean,
        @field:Expose @field:SerializedName("hasUserConfirmed") val hasUserConfirmed: Int,
        @field:Expose @field:SerializedName("contestItem") val contestItem: ContestItem
) : Parcelable
