package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Request model for one power rule. Times are kept as strings, in the form the request carries
 * them.
 */
data class PowerRule(
    @field:RequestField @field:RequestFieldName("id") var id: Int,
    @field:RequestField @field:RequestFieldName("name") var name: String,
    @field:RequestField @field:RequestFieldName("enabled") var enabled: Boolean,
    @field:RequestField @field:RequestFieldName("frequency") var frequency: Int,
    @field:RequestField @field:RequestFieldName("startTime") var startTime: String,
    @field:RequestField @field:RequestFieldName("endTime") var endTime: String
)
