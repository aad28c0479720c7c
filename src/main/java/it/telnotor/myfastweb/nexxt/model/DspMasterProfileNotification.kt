/*
 * Holds one profile notification, filled from JSON by Gson through the exposed serialized names,
 * and passed between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them: the uuid string, then for snoozeTime and for
 * rules an int flag (0 absent, 1 present) followed by the value only when present. Equality and
 * hashing look at profileUuid alone, so two notifications with the same uuid but different snooze
 * times or rules count as the same entry in sets and map keys.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DspMasterProfileNotification(
    @Expose
    @SerializedName("profileUuid")
    val profileUuid: String?,
    @Expose
    @SerializedName("snoozeTime")
    val snoozeTime: Int?,
    @Expose
    @SerializedName("rules")
    val rules: DspRule?,
) : Parcelable {

    // Equality is decided by the profile uuid alone
    override fun equals(other: Any?): Boolean {
        if (other is DspMasterProfileNotification) {
            return other.profileUuid == profileUuid
        }
        return false
    }

    override fun hashCode(): Int {
        // A null uuid hashes to 0, which matches equals treating two null uuids as equal.
        return profileUuid?.hashCode() ?: 0
    }

    /**
     * Each nullable field is preceded by its flag; for example snoozeTime 15 is stored as 1 then
     * 15, while null is a single 0 and no value follows. rules are rebuilt in place by DspRule's
     * Parcelable creator, reading from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<DspRule>().createFromParcel(parcel)
    ) {
    }

    override fun toString(): String {
        return "DspMasterProfileNotification(profileUuid=$profileUuid, snoozeTime=$snoozeTime, rules=$rules)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileUuid)
        if (snoozeTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(snoozeTime)
        }
        // rules write their own fields straight after the flag, so DspRule's reader must consume
        // exactly what its writer emits or every later read shifts.
        if (rules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rules.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DspMasterProfileNotification> {
        override fun createFromParcel(parcel: Parcel): DspMasterProfileNotification {
            return DspMasterProfileNotification(parcel)
        }

        override fun newArray(size: Int): Array<DspMasterProfileNotification?> {
            return arrayOfNulls(size)
        }
    }
}
