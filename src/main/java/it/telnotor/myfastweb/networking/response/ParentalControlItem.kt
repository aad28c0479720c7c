/*
 * Links one Line to its parental-control flag. The flag is a var, so it can change after parsing.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.Line

data class ParentalControlItem(
    @Expose
    @SerializedName("line")
    val line: Line,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean
)
