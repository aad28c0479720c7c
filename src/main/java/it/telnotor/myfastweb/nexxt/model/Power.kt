package it.telnotor.myfastweb.nexxt.model

import annotations.RequestField
import annotations.RequestFieldName

/**
 * Holds a global enabled switch plus the list of rules it governs.
 */
data class Power(
    @field:RequestField @field:RequestFieldName("enabled") var enabled: Boolean,
    @field:RequestField @field:RequestFieldName("rules") var rules: List<PowerRule>
)
