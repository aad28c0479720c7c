package it.telnotor.myfastweb.nexxt.model

import android.os.Parcelable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * data class rappresentativa delle regole di notifica per un profilo
 * @param parentalControl: ParentalControl lista di pair rappresentative della fascia oraria
 * @param security: Security lista di pair rappresentative della fascia oraria per la
 * notifica di sicurezza
 */
@Parcelize
data class DspRule(
    @field:a_2 @field:c_2("parentalControl") val parentalControl: List<DspPair>,
    @field:a_2 @field:c_2("security") val security: List<DspPair>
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
