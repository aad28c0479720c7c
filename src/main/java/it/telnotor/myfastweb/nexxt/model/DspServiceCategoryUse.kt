package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class rappresentativa della lista delle categorie con relativo utilizzo all'interno di una mode
 * @param categoryName: String nome della categoria
 * @param utilizationRate: Float percentuale di utilizzo
 * @param timeUtilizationRate: Float percentuale di utilizzo del tempo
 * @param services: List lista dei servizi per una determinata categoria
 */
data class DspServiceCategoryUse(
    @field:a_2 @field:c_2("categoryName") var categoryName: String,
    @field:a_2 @field:c_2("utilizationRate") var utilizationRate: Float,
    @field:a_2 @field:c_2("timeUtilizationRate") var timeUtilizationRate: Float,
    @field:a_2 @field:c_2("services") var services: List<String>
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
