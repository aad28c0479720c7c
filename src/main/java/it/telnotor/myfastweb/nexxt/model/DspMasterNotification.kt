/*
 * Groups an optional new-device item, an optional network-congestion item and an optional list of
 * per-profile notifications, which Gson maps from JSON and which is passed on as a Parcelable.
 * Each nullable field is parcelled behind an int flag, 0 for null and 1 for present. The nested
 * items and list entries write themselves into the same parcel through their own writeToParcel and
 * are read back through their own CREATOR. The reader must consume flags and values in exactly the
 * order the writer emits them.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspMasterNotification(
    @Expose
    @SerializedName("newDevice")
    val newDevice: DspMasterNotificationItem?,
    @Expose
    @SerializedName("networkCongestion")
    val networkCongestion: DspMasterNotificationItem?,
    @Expose
    @SerializedName("profileMasterNotification")
    val profileMasterNotification: List<DspMasterProfileNotification>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Equality considers only the new-device notification
    override fun equals(other: Any?): Boolean {
        if (other is DspMasterNotification)
            return other.newDevice == newDevice

        return false
    }

    /**
     * Hashes only the new-device item, to match equals. A null item hashes to 0.
     */
    override fun hashCode(): Int {
        return newDevice?.hashCode() ?: 0
    }

    /**
     * Each argument reads its flag first. For the list, a size int follows the flag, and that many
     * entries are read back; for example, a list of two entries is written as 1, then 2, then the
     * two entries.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DspMasterNotificationItem.CREATOR.createFromParcel(parcel)!!,
        if (parcel.readInt() == 0) null else DspMasterNotificationItem.CREATOR.createFromParcel(parcel)!!,
        if (parcel.readInt() == 0) null else mutableListOf<DspMasterProfileNotification>().apply {
            val size = parcel.readInt()
            // 0..<size is empty when size is 0, so a list that is present but empty comes back as
            // an empty list, not null.
            for (i in 0..<size) {
                add(DspMasterProfileNotification.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (newDevice == null)
                writeInt(0)
            else {
                writeInt(1)
                // newDevice is a val, so after the null check the smart cast allows the call
                // without !!.
                newDevice.writeToParcel(this, flags)
            }

            if (networkCongestion == null)
                writeInt(0)
            else {
                writeInt(1)
                networkCongestion.writeToParcel(this, flags)
            }

            if (profileMasterNotification == null)
                writeInt(0)
            else {
                writeInt(1)
                // The size must come before the entries, because the reader needs it to know how
                // many entries to read.
                writeInt(profileMasterNotification.size)

                profileMasterNotification.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DspMasterNotification> {
            override fun createFromParcel(parcel: Parcel): DspMasterNotification {
                return DspMasterNotification(parcel)
            }

            override fun newArray(size: Int): Array<DspMasterNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
