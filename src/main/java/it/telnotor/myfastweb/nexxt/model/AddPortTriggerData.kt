/*
 * Pairs an id with a mutable list of NexxtPortTrigger entries, for Gson and Java serialization.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddPortTriggerData(
    @field:Expose()
    @field:SerializedName("id")
    var id: Int,

    @field:Expose()
    @field:SerializedName("triggers")
    var triggers: MutableList<NexxtPortTrigger>
) : Serializable {
    /**
     * Two values are equal when their ids match and their trigger lists hold equal elements in the
     * same order; anything else, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if(other is AddPortTriggerData) {
            if(other.id == this.id && other.triggers == this.triggers) {
                return true
            }
        }
        return false
    }

    // Hash code from id and triggers, as compared by equals
    override fun hashCode(): Int {
        return 31 * id + triggers.hashCode()
    }
}
