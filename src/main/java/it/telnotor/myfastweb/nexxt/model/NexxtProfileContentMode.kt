package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Profile content mode model.
 */
data class NexxtProfileContentMode(
        @a_2
        @c_2("name")
        var name: String,
        @a_2
        @c_2("status")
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
