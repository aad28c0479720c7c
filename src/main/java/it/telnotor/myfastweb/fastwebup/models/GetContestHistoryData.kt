package it.telnotor.myfastweb.fastwebup.models

import b3.RequestField
import b3.RequestFieldName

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
