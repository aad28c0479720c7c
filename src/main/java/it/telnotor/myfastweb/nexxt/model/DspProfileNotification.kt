package it.telnotor.myfastweb.nexxt.model

import android.os.Parcelable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Data class rappresentativa della notifica di un profilo
 * @param snoozeTime: tempo di attesa dopo l'ultima notifica
 * @param lastUpdate: ultima modifica
 * @param rules: regole della notifica
 */
@Parcelize
data class DspProfileNotification(
    @field:a_2 @field:c_2("snoozeTime") val snoozeTime: Int?,
    @field:a_2 @field:c_2("lastUpdate") val lastUpdate: String?,
    @field:a_2 @field:c_2("rules") val rules: DspRule?
) : Parcelable {
    /**
     * Equality looks only at snoozeTime. Notifications with the same snooze time are equal even
     * when lastUpdate or rules differ, and two nulls also match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DspProfileNotification)
            return other.snoozeTime == snoozeTime
        return false
    }

    override fun hashCode(): Int {
        return snoozeTime ?: 0
    }
}
