package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response data for online activity rates; min and max are received as sent, not computed from the
 * list.
 */
data class GetOnlineActivitiesData (
        @Expose
        @SerializedName("onlineActivities")
        /**
         * The list of online activity rates.
         */
        var onlineActivities: List<OnlineActivity>,

        @Expose
        @SerializedName("unitOfMeasure")
        /**
         * Unit of measurement (i.e. Mbps).
         */
        var unitOfMeasure: String,
        @Expose
        @SerializedName("min")
        /**
         * Minimum value in the passed list of rates.
         */
        var min: Int,
        @Expose
        @SerializedName("max")
        /**
         * Maximum value in the passed list of rates.
         */
        var max: Int
) {
    /**
     * All four properties take part: two responses with the same rates but a different unit, min
     * or max are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetOnlineActivitiesData) {
            return other.onlineActivities == onlineActivities && other.unitOfMeasure == unitOfMeasure &&
                    other.min == min && other.max == max
        }
        return false
    }

    override fun hashCode(): Int {
        return listOf(onlineActivities, unitOfMeasure, min, max).hashCode()
    }
}
