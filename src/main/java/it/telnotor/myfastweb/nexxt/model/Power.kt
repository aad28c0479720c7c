/*
 * Pairs a global enabled switch with its list of schedule rules, all mapped by Gson.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Power(
    @field:Expose @field:SerializedName("enabled") var enabled: Boolean,
    @field:Expose @field:SerializedName("rules") var rules: List<PowerRule>
)
