package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class rappresentativa della lista delle categorie con relativo utilizzo all'interno di una mode
 * @param categoryName: String nome della categoria
 * @param utilizationRate: Float percentuale di utilizzo
 * @param timeUtilizationRate: Float percentuale di utilizzo del tempo
 * @param services: List lista dei servizi per una determinata categoria
 */
data class DspServiceCategoryUse(
    @field:Expose @field:SerializedName("categoryName") var categoryName: String,
    @field:Expose @field:SerializedName("utilizationRate") var utilizationRate: Float,
    @field:Expose @field:SerializedName("timeUtilizationRate") var timeUtilizationRate: Float,
    @field:Expose @field:SerializedName("services") var services: List<String>
) {

    /**
     * This replaces the data class structural equality with identity. Two instances with the same
     * name, rates and services are never equal unless they are the very same object.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DspServiceCategoryUse)
            return other === this
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
