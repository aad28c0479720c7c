/*
 * Gson model of the backup connection state, also Parcelable so it can pass between Android
 * components. writeToParcel and Creator.createFromParcel must handle the six fields in the same
 * order. Each nullable SIM code is preceded by an int flag that marks whether it is present.
 * Equality and hashing use status alone.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetShpBackupData(
    @field:Expose
    @field:SerializedName("status")
    val status: String,

    @field:Expose
    @field:SerializedName("signalStrength")
    val signalStrength: Int,

    @field:Expose
    @field:SerializedName("connection")
    val connection: String,

    @field:Expose
    @field:SerializedName("pin")
    val pin: SimCode?,

    @field:Expose
    @field:SerializedName("puk")
    val puk: SimCode?,

    @field:Expose
    @field:SerializedName("backupEnabled")
    val backupEnabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetShpBackupData> = Creator()
    }

    class Creator : Parcelable.Creator<GetShpBackupData> {
        override fun createFromParcel(`in`: Parcel): GetShpBackupData {
            // Fields are read in the order writeToParcel wrote them. The !! on status and
            // connection throws if a null string is found there. A 0 flag before pin or puk means
            // absent; otherwise SimCode.CREATOR reads what that code's writeToParcel wrote.
            return GetShpBackupData(
                status = `in`.readString()!!,
                signalStrength = `in`.readInt(),
                connection = `in`.readString()!!,
                pin = if (`in`.readInt() == 0) null else SimCode.CREATOR.createFromParcel(`in`),
                puk = if (`in`.readInt() == 0) null else SimCode.CREATOR.createFromParcel(`in`),
                backupEnabled = `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GetShpBackupData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two backups with the same status but a different signal strength, connection or SIM code
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetShpBackupData) {
            return other.status == status
        }
        return false
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeInt(signalStrength)
        dest.writeString(connection)
        // Example: pin null and puk present writes 0, then 1 followed by the puk's own fields.
        if (pin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pin.writeToParcel(dest, flags)
        }
        if (puk == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            puk.writeToParcel(dest, flags)
        }
        // The boolean is written as 1 or 0 and read back with any nonzero value meaning true.
        dest.writeInt(if (backupEnabled) 1 else 0)
    }
}
