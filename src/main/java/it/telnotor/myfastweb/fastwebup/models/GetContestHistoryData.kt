/*
 * Carries contest history split into two lists, recent and other. Each list comes with its own
 * page count and page to show.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each list is paged on its own: the Recent count and page go with recentContest, and the Others
 * count and page go with otherContest.
 */
data class GetContestHistoryData(
        @field:Expose @field:SerializedName("numberPagesRecent") val numberPagesRecent: Int,
        @field:Expose @field:SerializedName("numberPagesOthers") val numberPagesOthers: Int,
        @field:Expose @field:SerializedName("recentPageToShow") val recentPageToShow: Int,
        @field:Expose @field:SerializedName("otherPageToShow") val otherPageToShow: Int,
        @field:Expose @field:SerializedName("recentContest") val recentContest: List<ContestObtained>,
        @field:Expose @field:SerializedName("otherContest") val otherContest: List<ContestObtained>
)
