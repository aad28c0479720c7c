/*
 * Carries a named on/off setting, used inside modes and profiles and written to a parcel as a
 * string followed by a 0/1 int. Equality and hashing cover both fields, so the same name with a
 * different enabled state counts as a different pair.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspPair(
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is DspPair) {
            return (other.name == name && other.enabled == enabled)
        }
        return false
    }

    override fun hashCode(): Int {
        // For name "a" enabled true this is 31 * 97 + 1231 = 4238. Both fields are var, so
        // changing either while the pair sits in a hash set or as a map key changes its hash.
        return 31 * name.hashCode() + enabled.hashCode()
    }

    /**
     * Reads the name then the enabled int in writeToParcel's order; any nonzero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun toString(): String {
        return "DspPair(name=$name, enabled=$enabled)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DspPair> {
        override fun createFromParcel(parcel: Parcel): DspPair {
            return DspPair(parcel)
        }

        override fun newArray(size: Int): Array<DspPair?> {
            return arrayOfNulls(size)
        }
    }

}
