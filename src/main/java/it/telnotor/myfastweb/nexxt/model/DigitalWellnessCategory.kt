package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Constructor takes a DigitalWellness and copies its id, name, category and showInHome into the
 * superclass. digitalWellness has no Expose annotation, so only the six annotated fields
 * carry request names.
 */
data class DigitalWellnessCategory(
    @field:Expose
    @field:SerializedName("enabled")
    var enabled: Boolean,
    @field:Expose
    @field:SerializedName("period")
    var period: String,
    @field:Expose
    @field:SerializedName("remainingHours")
    var remainingHours: Int,
    @field:Expose
    @field:SerializedName("remainingMinutes")
    var remainingMinutes: Int,
    @field:Expose
    @field:SerializedName("totalHours")
    var totalHours: Int,
    @field:Expose
    @field:SerializedName("totalMinutes")
    var totalMinutes: Int,
    var digitalWellness: DigitalWellness
) : DigitalWellness(
    digitalWellness.id,
    digitalWellness.name,
    digitalWellness.category,
    digitalWellness.showInHome
), Serializable {

    /**
     * The hash is taken from the fields of this data class, matching its generated equality.
     */
    override fun hashCode(): Int = listOf(
        enabled, period, remainingHours, remainingMinutes, totalHours, totalMinutes, digitalWellness
    ).hashCode()
}
