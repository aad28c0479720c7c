package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Contest totals, with attemptsRemaining out of attemptsTotal.
 */
data class ContestInfo(

    @RequestField
    @RequestFieldName("totalContest")
    val totalContest: Int,

    @RequestField
    @RequestFieldName("attemptsRemaining")
    val attemptsRemaining: Int,

    @RequestField
    @RequestFieldName("attemptsTotal")
    val attemptsTotal: Int
)
