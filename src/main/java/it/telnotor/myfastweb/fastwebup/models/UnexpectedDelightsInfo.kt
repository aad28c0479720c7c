/*
 * Holds a single integer count read from the totalUnexpectedDelights JSON key.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnexpectedDelightsInfo(@Expose @SerializedName("totalUnexpectedDelights") val totalUnexpectedDelights: Int)
