package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Power-saving state: a global enabled flag plus its list of rules.
 */
data class GetPowerSettingsData(
    @field:a_2
    @field:c_2("enabled")
    val enabled: Boolean,

    @field:a_2
    @field:c_2("rules")
    val rules: List<PowerRule>
)
