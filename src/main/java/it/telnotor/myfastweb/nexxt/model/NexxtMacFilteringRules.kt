/*
 * Wraps a list of MAC filtering rules under the macFilteringRules key for JSON exchange.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtMacFilteringRules(

    @Expose
    @SerializedName("macFilteringRules")
    var macFilteringRules: List<NexxtMacFilteringRule>
)
