/*
 * Holds SIM backup status, signal strength, connection and optional PIN and PUK counters, read
 * from JSON under the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle fields in the same order, with each
 * optional SimCode preceded by an int flag.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetShpBackupCodesData(
    @SerializedName("newPin")
    @Expose
    val newPin: String?,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("signalStrength")
    @Expose
    val signalStrength: Int,
    @SerializedName("connection")
    @Expose
    val connection: String,
    @SerializedName("pin")
    @Expose
    val pin: SimCode?,
    @SerializedName("puk")
    @Expose
    val puk: SimCode?,
    @SerializedName("backupEnabled")
    @Expose
    val backupEnabled: Boolean
): Parcelable {
    /**
     * Two instances are equal when their status strings match, whatever the other fields hold;
     * hashCode uses status alone to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SetShpBackupCodesData)
            other.status == status
        else
            false
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(newPin)
        dest.writeString(status)
        dest.writeInt(signalStrength)
        dest.writeString(connection)
        // Presence flag: 0 means null and nothing follows, while 1 means a SimCode's two ints
        // follow; createFromParcel checks this flag before reading them.
        dest.writeInt(if(pin == null) 0 else 1)
        pin?.writeToParcel(dest, flags)
        dest.writeInt(if(puk == null) 0 else 1)
        puk?.writeToParcel(dest, flags)
        dest.writeInt(if (backupEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SetShpBackupCodesData> {
        override fun createFromParcel(parcel: Parcel): SetShpBackupCodesData {
            // Arguments are evaluated left to right, so the reads consume the parcel in
            // writeToParcel's order; the !! on status and connection relies on those non-null
            // strings having been written.
            return SetShpBackupCodesData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SimCode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SimCode.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SetShpBackupCodesData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SetShpBackupCodesData> = Creator()
    }
}
