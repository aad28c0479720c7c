/*
 * Describes one mode, filled by Gson from the serialized names and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order: two strings, a
 * counted list of DspPair, a flagged and counted nullable list, two booleans as ints, the enum by
 * name, the icon int, and two strings. Lists are written as a size followed by each pair's own
 * fields, so DspPair's reader and writer must stay in step with this layout. Equality and hashing
 * use only uuid, so a mode whose readOnly flag changes is still the same set element.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.nexxt.model.enums.DspModeType

data class DspMode(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("profileCompatibility")
    val profileCompatibility: List<DspPair>,
    @Expose
    @SerializedName("parentalControl")
    val parentalControl: List<DspPair>?,
    @Expose
    @SerializedName("deletable")
    val deletable: Boolean,
    @Expose
    @SerializedName("readOnly")
    var readOnly: Boolean,
    @Expose
    @SerializedName("modeType")
    val modeType: DspModeType,
    @Expose
    @SerializedName("modeIcon")
    val modeIcon: Int,
    @Expose
    @SerializedName("creation")
    val creation: String,
    @Expose
    @SerializedName("lastUpdate")
    val lastUpdate: String?
) : Parcelable {

    // Equality is decided by the mode uuid alone
    override fun equals(other: Any?): Boolean {
        if (other is DspMode) {
            return other.uuid == uuid
        }
        return false
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    /**
     * The !! reads throw if the required strings come back null. A parentalControl of two pairs
     * arrives as 1, 2, then name and enabled for each pair; a null list arrives as a single 0 with
     * no count. modeType comes from the stored enum name via valueOf, which throws for a name
     * DspModeType lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<DspPair>().also { list ->
            val size = parcel.readInt()
            // One DspPair is read per counted item; a count of 0 yields an empty, non-null list.
            repeat(size) {
                list.add(DspPair.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DspPair>().also { list ->
            val size = parcel.readInt()
            repeat(size) {
                list.add(DspPair.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        DspModeType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "DspMode(uuid=$uuid, name=$name, profileCompatibility=$profileCompatibility, parentalControl=$parentalControl, deletable=$deletable, readOnly=$readOnly, modeType=$modeType, modeIcon=$modeIcon, creation=$creation, lastUpdate=$lastUpdate)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeInt(profileCompatibility.size)
        profileCompatibility.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        // The flag separates a null list from an empty one: null writes 0, an empty list writes 1
        // then a count of 0.
        if (parentalControl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentalControl.size)
            parentalControl.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (deletable) 1 else 0)
        dest.writeInt(if (readOnly) 1 else 0)
        // Stored by name rather than ordinal, so reading depends on that constant's name existing
        // in DspModeType.
        dest.writeString(modeType.name)
        dest.writeInt(modeIcon)
        dest.writeString(creation)
        dest.writeString(lastUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DspMode> {
        override fun createFromParcel(parcel: Parcel): DspMode {
            return DspMode(parcel)
        }

        override fun newArray(size: Int): Array<DspMode?> {
            return arrayOfNulls(size)
        }
    }

}
