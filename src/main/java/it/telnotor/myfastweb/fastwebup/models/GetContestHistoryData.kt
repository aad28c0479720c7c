package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Recent and other contests are paged separately, each with its own page count and current page to
 * show; the two lists hold only the current page of each.
 */
data class GetContestHistoryData(
        @field:RequestField @field:RequestFieldName("numberPagesRecent") val numberPagesRecent: Int,
        @field:RequestField @field:RequestFieldName("numberPagesOthers") val numberPagesOthers: Int,
        @field:RequestField @field:RequestFieldName("recentPageToShow") val recentPageToShow: Int,
        @field:RequestField @field:RequestFieldName("otherPageToShow") val otherPageToShow: Int,
        @field:RequestField @field:RequestFieldName("recentContest") val recentContest: List<ContestObtained>,
        @field:RequestField @field:RequestFieldName("otherContest") val otherContest: List<ContestObtained>
)
