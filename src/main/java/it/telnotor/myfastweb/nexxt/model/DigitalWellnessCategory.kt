package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Constructor takes a DigitalWellness and copies its id, name, category and showInHome into the
 * superclass. digitalWellness has no RequestField annotation, so only the six annotated fields
 * carry request names.
 */
data class DigitalWellnessCategory(
    @field:RequestField
    @field:RequestFieldName("enabled")
    var enabled: Boolean,
    @field:RequestField
    @field:RequestFieldName("period")
    var period: String,
    @field:RequestField
    @field:RequestFieldName("remainingHours")
    var remainingHours: Int,
    @field:RequestField
    @field:RequestFieldName("remainingMinutes")
    var remainingMinutes: Int,
    @field:RequestField
    @field:RequestFieldName("totalHours")
    var totalHours: Int,
    @field:RequestField
    @field:RequestFieldName("totalMinutes")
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
