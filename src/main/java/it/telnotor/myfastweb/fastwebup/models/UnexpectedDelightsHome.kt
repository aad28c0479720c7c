/*
 * Pairs a boolean status with a url string, each mapped from the matching JSON key.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnexpectedDelightsHome(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("url")
    val url: String
)
