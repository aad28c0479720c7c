package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile content mode model.
 */
data class NexxtProfileContentMode(
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("status")
        var status: String
) {
    // Two modes are equal when their names match, whatever their status.
    override fun equals(other: Any?): Boolean {
        // A mode of any other type, including a subclass-free data copy of another class, is never
        // equal; null also falls through to false.
        if (other is NexxtProfileContentMode) {
            // Status is ignored, so two modes differing only in status compare equal.
            return other.name == name
        }
        return false
    }

    // Hash derived from the name, matching equals.
    override fun hashCode(): Int = name.hashCode()
}
