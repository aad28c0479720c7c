/*
 * Holds two integer counts, totalPackages and packageAvailable, mapped from JSON keys with
 * identical names.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackageInfo(
    @Expose
    @SerializedName("totalPackages")
    val totalPackages: Int,

    @Expose
    @SerializedName("packageAvailable")
    val packageAvailable: Int

)
