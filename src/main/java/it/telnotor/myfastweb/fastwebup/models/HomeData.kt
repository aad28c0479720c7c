package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property's wire key comes from its SerializedName. Only contest is nullable, so every other
 * section must be present in the response.
 */
data class HomeData (
    @SerializedName("user")
    @Expose
    val user: UserHome,
    @SerializedName("package")
    @Expose
    val packageHome: PackageHome,
    @SerializedName("contest")
    @Expose
    val contest:ContestHome?,
    @SerializedName("dedicated")
    @Expose
    val dedicated:List<TelnotorCategoryHome>,
    @SerializedName("unexpectedDelights")
    @Expose
    val unexpectedDelights : UnexpectedDelightsHome
)
