/*
 * Holds a profile UUID and a boost flag that Gson maps to and from JSON and that Android
 * components pass to each other as a Parcelable. The parcel constructor reads the fields in the
 * order writeToParcel writes them: the UUID string first, then the boost flag as an int.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspDeviceInfo(
    @Expose
    @SerializedName("profileUuid")
    val profileUuid: String,
    @Expose
    @SerializedName("boost")
    val boost: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Equality considers only the profile UUID
    override fun equals(other: Any?): Boolean {
        if (other is DspDeviceInfo)
            return other.profileUuid == profileUuid

        return false
    }

    /**
     * Hashes only the UUID, so objects that equals treats as equal also share a hash code in
     * HashSet and HashMap.
     */
    override fun hashCode(): Int {
        return profileUuid.hashCode()
    }

    /**
     * Throws a NullPointerException if the parcel holds a null string where the UUID should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileUuid)
        // Stores the Boolean as an int: 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (boost) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DspDeviceInfo> {
            override fun createFromParcel(parcel: Parcel): DspDeviceInfo {
                return DspDeviceInfo(parcel)
            }

            override fun newArray(size: Int): Array<DspDeviceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
