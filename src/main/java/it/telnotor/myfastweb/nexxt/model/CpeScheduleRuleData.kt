/*
 * Bundles the list of schedule rules with two flags for the predefined night and weekend rules,
 * read or written as one JSON object.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CpeScheduleRuleData (
    @Expose @SerializedName("rules")
    var rules: List<CpeScheduleRule>,
    @Expose @SerializedName("predefinedNightRuleEnabled")
    var predefinedNightRuleEnabled: Boolean,
    @Expose @SerializedName("predefinedWeekendRuleEnabled")
    var predefinedWeekendRuleEnabled: Boolean)
