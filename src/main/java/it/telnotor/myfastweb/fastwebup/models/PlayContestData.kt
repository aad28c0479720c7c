/*
 * Holds the result of a contest play read from JSON, and lets it travel between Android components
 * as a Parcelable. writeToParcel flattens the eight properties in declaration order. CREATOR
 * rebuilds the object by reading them back in that same order, so the two sequences must always
 * change together.
 */
package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlayContestData(
    @Expose
    @SerializedName("hasWon")
    val hasWon: Boolean,

    @Expose
    @SerializedName("attemptsRemaining")
    val attemptsRemaining: Int,

    @Expose
    @SerializedName("attemptsTotal")
    val attemptsTotal: Int,

    @Expose
    @SerializedName("resetAttempts")
    val resetAttempts: String,

    @Expose
    @SerializedName("loyaltyItemContestId")
    val loyaltyItemContestId: Int,

    @Expose
    @SerializedName("dreamfastCode")
    val dreamfastCode: String,

    @Expose
    @SerializedName("iwType")
    val iwType: String,

    @Expose
    @SerializedName("neededConfirmWin")
    val neededConfirmWin: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0, and createFromParcel turns any nonzero value
        // back into true.
        dest.writeInt(if (hasWon) 1 else 0)
        dest.writeInt(attemptsRemaining)
        dest.writeInt(attemptsTotal)
        dest.writeString(resetAttempts)
        dest.writeInt(loyaltyItemContestId)
        dest.writeString(dreamfastCode)
        dest.writeString(iwType)
        dest.writeInt(if (neededConfirmWin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PlayContestData> {
        override fun createFromParcel(parcel: Parcel): PlayContestData {
            // Reads must mirror the write order exactly; each readString result is asserted
            // non-null, so a null string in the parcel throws here.
            return PlayContestData(
                parcel.readInt() !=0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() !=0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PlayContestData?> {
            return arrayOfNulls(size)
        }
    }
}
