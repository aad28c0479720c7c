/*
 * Describes one scheduled rule with an id, a name, an enabled flag and an integer frequency, plus
 * start and end times kept as strings, all mapped to JSON by Gson.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PowerRule(
    @field:Expose @field:SerializedName("id") var id: Int,
    @field:Expose @field:SerializedName("name") var name: String,
    @field:Expose @field:SerializedName("enabled") var enabled: Boolean,
    @field:Expose @field:SerializedName("frequency") var frequency: Int,
    @field:Expose @field:SerializedName("startTime") var startTime: String,
    @field:Expose @field:SerializedName("endTime") var endTime: String
)
