package it.telnotor.myfastweb.nexxt.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class rappresentativa della notifica di un profilo
 * @param snoozeTime: tempo di attesa dopo l'ultima notifica
 * @param lastUpdate: ultima modifica
 * @param rules: regole della notifica
 */
@Parcelize
data class DspProfileNotification(
    @field:Expose @field:SerializedName("snoozeTime") val snoozeTime: Int?,
    @field:Expose @field:SerializedName("lastUpdate") val lastUpdate: String?,
    @field:Expose @field:SerializedName("rules") val rules: DspRule?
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
