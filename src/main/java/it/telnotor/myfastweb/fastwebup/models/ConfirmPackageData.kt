/*
 * A Gson result that holds only whether a package confirmation succeeded.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmPackageData (
    @Expose
    @SerializedName("confirmed")
    val confirmed: Boolean
)
