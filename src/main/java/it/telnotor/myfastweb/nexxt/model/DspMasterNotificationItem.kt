/*
 * Holds an optional snooze time and an optional enabled flag, which Gson maps from JSON and which
 * is passed on as a Parcelable. Each nullable field is written as a presence int followed by its
 * value, and the parcel constructor reads them back in the same order. Only snoozeTime takes part
 * in equality and hashing, so the mutable enabled flag can change without affecting either.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspMasterNotificationItem(
    @Expose
    @SerializedName("snoozeTime")
    val snoozeTime: Int?,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Equality considers only the snooze time
    override fun equals(other: Any?): Boolean {
        if (other is DspMasterNotificationItem)
            return other.snoozeTime == snoozeTime

        return false
    }

    /**
     * Hashes only snoozeTime, to match equals. A null snooze time hashes to 0.
     */
    override fun hashCode(): Int {
        return snoozeTime?.hashCode() ?: 0
    }

    /**
     * For example, snoozeTime 15 with enabled false is written as 1, 15, 1, 0, and snoozeTime null
     * with enabled true is written as 0, 1, 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (snoozeTime == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(snoozeTime)
            }

            if (enabled == null)
                writeInt(0)
            else {
                writeInt(1)
                // enabled is a var, so Kotlin cannot smart-cast it after the null check and !! is
                // needed here. The flag is stored as 1 or 0.
                writeInt(if (enabled!!) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DspMasterNotificationItem> {
            override fun createFromParcel(parcel: Parcel): DspMasterNotificationItem {
                return DspMasterNotificationItem(parcel)
            }

            override fun newArray(size: Int): Array<DspMasterNotificationItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
