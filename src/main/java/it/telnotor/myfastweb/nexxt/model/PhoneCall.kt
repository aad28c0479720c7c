/*
 * Holds one call-log entry that Gson maps from JSON through the SerializedName keys. State is
 * nullable, while duration and start time stay as raw strings.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.PhoneCallState

data class PhoneCall(
    @field:Expose @field:SerializedName("id") var id: Int,
    @field:Expose @field:SerializedName("state") var state: PhoneCallState?,
    @field:Expose @field:SerializedName("unread") var unread: Boolean,
    @field:Expose @field:SerializedName("localNumber") var localNumber: String,
    @field:Expose @field:SerializedName("farEndNumber") var farEndNumber: String,
    @field:Expose @field:SerializedName("line") var line: String,
    @field:Expose @field:SerializedName("duration") var duration: String,
    @field:Expose @field:SerializedName("startTime") var startTime: String,
) {
    /**
     * Equality rests on id alone, so two entries with the same id but a different state or unread
     * flag count as equal in sets or list comparisons.
     */
    override fun equals(other: Any?): Boolean {
        return other is PhoneCall && id == other.id
    }

    /**
     * Returns the id itself to match equals; for example, id 42 hashes to 42.
     */
    override fun hashCode(): Int {
        return id
    }
}
