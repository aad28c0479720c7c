package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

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
