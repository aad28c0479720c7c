/*
 * Carries the parental-control list, one ParentalControlItem for each line under "lines".
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetParentalControlData(
    @Expose
    @SerializedName("lines")
    val lines: List<ParentalControlItem>
)
