package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Holds a global enabled switch plus the list of rules it governs.
 */
data class Power(
    @field:RequestField @field:RequestFieldName("enabled") var enabled: Boolean,
    @field:RequestField @field:RequestFieldName("rules") var rules: List<PowerRule>
)
