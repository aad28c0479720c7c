/*
 * Carries the fields sent to create a digital wellness entry; unlike DigitalWellness it has no id.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The time is kept as two separate counts and nothing converts between them, so 90 minutes must
 * arrive as totalHours 1 and totalMinutes 30.
 */
data class CreateDigitalWellness (
        @Expose @SerializedName("name")
        var name: String,
        @Expose @SerializedName("category")
        var category: String,
        @Expose @SerializedName("period")
        var period: String,
        @Expose @SerializedName("totalHours")
        var totalHours: Int,
        @Expose @SerializedName("totalMinutes")
        var totalMinutes: Int
): Serializable
