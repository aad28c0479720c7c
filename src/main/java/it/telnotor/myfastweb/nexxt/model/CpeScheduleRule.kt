/*
 * Holds one schedule rule as Gson maps it to and from JSON, each property under the key its
 * SerializedName gives, and is Serializable so a rule can pass through Java serialization.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import java.io.Serializable

/**
 * As a data class it compares by all seven properties; the times stay raw strings and nothing here
 * checks them.
 */
data class CpeScheduleRule(
    @Expose @SerializedName("frequency")
    var frequency: List<Int>,
    @Expose @SerializedName("enabled")
    var enabled: Boolean,
    @Expose @SerializedName("id")
    var id: Int,
    @Expose @SerializedName("ecoMode")
    var ecoMode: EcoMode,
    @Expose @SerializedName("endTime")
    var endTime: String,
    @Expose @SerializedName("startTime")
    var startTime: String,
    @Expose @SerializedName("name")
    var name: String): Serializable
