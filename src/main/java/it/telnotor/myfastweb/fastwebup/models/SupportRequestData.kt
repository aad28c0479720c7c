/*
 * Wraps a single confirmed flag read from the JSON key of that name.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportRequestData(
    @Expose
    @SerializedName("confirmed")
    val confirmed: Boolean
)
