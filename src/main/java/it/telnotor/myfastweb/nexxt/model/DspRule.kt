package it.telnotor.myfastweb.nexxt.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * data class rappresentativa delle regole di notifica per un profilo
 * @param parentalControl: ParentalControl lista di pair rappresentative della fascia oraria
 * @param security: Security lista di pair rappresentative della fascia oraria per la
 * notifica di sicurezza
 */
@Parcelize
data class DspRule(
    @field:Expose @field:SerializedName("parentalControl") val parentalControl: List<DspPair>,
    @field:Expose @field:SerializedName("security") val security: List<DspPair>
) : Parcelable {

    /**
     * Only parentalControl is compared, by list equality, so rules with different security lists
     * are still equal. Order matters: the same pairs in another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DspRule)
            return other.parentalControl == parentalControl
        return false
    }

    override fun hashCode(): Int {
        return parentalControl.hashCode()
    }
}
