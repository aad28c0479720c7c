/*
 * Holds a page of unexpected-delight items mapped from JSON and makes it Parcelable. writeToParcel
 * flattens the page numbers, an item count and each item, and Creator must read them back in that
 * same order.
 */
package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetUnexpectedHistoryData(
    @Expose
    @SerializedName("numberPages")
    val numberPages: Int,
    @Expose
    @SerializedName("pageToShow")
    val pageToShow: Int,
    @Expose
    @SerializedName("unexpectedDelights")
    val unexpectedDelights: List<LoyaltyItemRedeemed>
): Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(numberPages)
        dest.writeInt(pageToShow)

        // The count goes first so Creator knows how many items to read; with 3 pages, page 1 and
        // two items the ints written are 3, 1, 2.
        dest.writeInt(unexpectedDelights.size)
        unexpectedDelights.forEach {
            dest.writeSerializable(it)
        }
    }

    class Creator : Parcelable.Creator<GetUnexpectedHistoryData> {
        // Items are read back unchecked, as they were written by writeSerializable
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GetUnexpectedHistoryData {

            val numberPages = parcel.readInt()
            val pageToShow = parcel.readInt()

            val items = parcel.readInt()
            val unexpectedPts = ArrayList<Any?>(items)
            repeat(items) {
                unexpectedPts.add(parcel.readSerializable())
            }

            return GetUnexpectedHistoryData(numberPages, pageToShow, unexpectedPts as List<LoyaltyItemRedeemed>)
        }

        override fun newArray(size: Int): Array<GetUnexpectedHistoryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUnexpectedHistoryData> = Creator()
    }
}
