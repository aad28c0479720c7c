/*
 * Holds the profile page response as Gson maps it: user, package, dedicated, contest and
 * unexpected-delight sections, each parsed into its own info type.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetUserProfilePageData(
    @Expose @SerializedName("user") val user: UserInfo,
    @Expose @SerializedName("package") val packageInfo: PackageInfo,
    @Expose @SerializedName("dedicated") val dedicated: DedicatedInfo,
    @Expose @SerializedName("contest") val contest: ContestInfo,
    @Expose @SerializedName("unexpectedDelights") val unexpectedDelights: UnexpectedDelightsInfo,
)
