package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's wire key comes from the string on c_2. Only contest is nullable, so every other
 * section must be present in the response.
 */
data class HomeData (
    @c_2("user")
    @a_2
    val user: UserHome,
    @c_2("package")
    @a_2
    val packageHome: PackageHome,
    @c_2("contest")
    @a_2
    val contest:ContestHome?,
    @c_2("dedicated")
    @a_2
    val dedicated:List<TelnotorCategoryHome>,
    @c_2("unexpectedDelights")
    @a_2
    val unexpectedDelights : UnexpectedDelightsHome
)
