/*
 * A Gson model of contest counts: total contests plus remaining and total attempts.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContestInfo(

    @Expose
    @SerializedName("totalContest")
    val totalContest: Int,

    @Expose
    @SerializedName("attemptsRemaining")
    val attemptsRemaining: Int,

    @Expose
    @SerializedName("attemptsTotal")
    val attemptsTotal: Int
)
