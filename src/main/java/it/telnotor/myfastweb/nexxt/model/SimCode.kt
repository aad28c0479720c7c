/*
 * Holds a remaining and a total count for a SIM code, read from JSON and carried in parcels,
 * either on its own or nested inside SetShpBackupCodesData.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SimCode(
    @SerializedName("remaining")
    @Expose
    val remaining: Int,
    @SerializedName("total")
    @Expose
    val total: Int
): Parcelable {
    /**
     * Equality and hash depend only on remaining, so two codes with different totals compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SimCode)
            other.remaining == remaining
        else
            false
    }

    override fun hashCode(): Int {
        return remaining.hashCode()
    }

    /**
     * Writes remaining and then total; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(remaining)
        dest.writeInt(total)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SimCode> {
        override fun createFromParcel(parcel: Parcel): SimCode {
            return SimCode(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SimCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimCode> = Creator()
    }
}
