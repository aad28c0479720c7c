/*
 * Holds one consumption entry parsed from JSON: a total amount and count, each also split into
 * Italy and foreign parts, plus a date kept as an unparsed string.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsConsumption(
    @Expose
    @SerializedName("amount")
    val amount: Double? = null,
    @Expose
    @SerializedName("amountItaly")
    val amountItaly: Double? = null,
    @Expose
    @SerializedName("amountForeign")
    val amountForeign: Double? = null,
    @Expose
    @SerializedName("countItaly")
    val countItaly: Double? = null,
    @Expose
    @SerializedName("countForeign")
    val countForeign: Double? = null,
    @Expose
    @SerializedName("count")
    val count: Double? = null,
    @Expose
    @SerializedName("date")
    val date: String? = null
)
