/*
 * Pairs an id with a mutable list of NexxtPortMapping entries, for Gson and Java serialization.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddPortMappingData(
    @field:Expose()
    @field:SerializedName("id")
    var id: Int,
    @field:Expose()
    @field:SerializedName("mappings")
    var mappings: MutableList<NexxtPortMapping>
) : Serializable {
    /**
     * Equal only to another AddPortMappingData with the same id and a mappings list that matches
     * element by element in the same order; null or another type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if(other is AddPortMappingData) {
            if(other.id == this.id && other.mappings == this.mappings) {
                return true
            }
        }
        return false
    }

    // Hash code from id and mappings, as compared by equals
    override fun hashCode(): Int {
        return 31 * id + mappings.hashCode()
    }
}
