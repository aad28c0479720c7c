/*
 * Carries the waitTime integer that a parental-control update reply returns.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetParentalControlData(
    @Expose
    @SerializedName("waitTime")
    val waitTime: Int
)
