/*
 * Gson model for power settings: a global enabled flag plus its list of power rules, mapped from
 * the "enabled" and "rules" keys.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPowerSettingsData(
    @field:Expose
    @field:SerializedName("enabled")
    val enabled: Boolean,

    @field:Expose
    @field:SerializedName("rules")
    val rules: List<PowerRule>
)
