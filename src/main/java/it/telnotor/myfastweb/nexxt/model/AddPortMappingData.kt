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
    override fun equals(other: Any?): Boolean {
        // An id mismatch returns false without comparing the lists.
        if(other is AddPortMappingData) {
            // List equality is element-wise and order-sensitive, so reordered mappings compare
            // unequal.
            if(other.id == this.id && other.mappings == this.mappings) {
                return true
            }
        }
        return false
    }

    // Identity-based hash code
    override fun hashCode(): Int {
        // This is the per-instance hash from Any, so it is not derived from id or mappings.
        return super.hashCode()
    }
}
