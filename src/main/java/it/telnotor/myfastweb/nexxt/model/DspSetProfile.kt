package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import java.io.Serializable

/**
 * Data class rappresentativa di un profilo da inviare per la creazione di quest'ultimo
 * @param cpeBoxId: String cpeboxId
 * @param name: String nome del profilo
 * @param profileType: DspProfileType tipo di profilo
 * @param icon: Int
 */
data class DspSetProfile(
    @field:Expose @field:SerializedName("cpeBoxId") var cpeBoxId: String,
    @field:Expose @field:SerializedName("name") var name: String,
    @field:Expose @field:SerializedName("profileType") var profileType: DspProfileType,
    @field:Expose @field:SerializedName("icon") var icon: Int,
) : Serializable {

    /**
     * Equality uses name, profileType and icon but ignores cpeBoxId. The same profile definition
     * aimed at two different boxes therefore compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DspSetProfile)
            return other.name == name && other.profileType == profileType && other.icon == icon
        return false
    }

    override fun hashCode(): Int {
        return listOf(name, profileType, icon).hashCode()
    }
}
