package it.telnotor.myfastweb.fastwebup.models

import serialization.RequestField
import serialization.RequestFieldName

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
