package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model element holding one page of extra loyalty items for a category
 *
 * @property category extra loyalty items category
 * @property pageToShow page number to show
 * @property numberPages total number of result pages
 * @property extraLoyaltyItems extra loyalty items returned by requested category
 *
 * @see [ExtraHistoryRequestPages]
 * @see [LoyaltyItemRedeemed]
 *
 */
data class ExtraHistoryCategory(
    @Expose
    @SerializedName("category")
    val category: String,

    @Expose
    @SerializedName("pageToShow")
    val pageToShow: Int,

    @Expose
    @SerializedName("numberPages")
    val numberPages: Int,

    @Expose
    @SerializedName("extraLoyaltyItems")
    val extraLoyaltyItems: MutableList<LoyaltyItemRedeemed>
): Parcelable {
    override fun describeContents() = 0

    /**
     * Fields must be written in the same order createFromParcel reads them: category, pageToShow,
     * numberPages, size, then items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeInt(pageToShow)
        dest.writeInt(numberPages)
        // The size is written before the items because the reader needs it to know how many
        // serializables to read back.
        dest.writeInt(extraLoyaltyItems.size)
        extraLoyaltyItems.forEach {
            dest.writeSerializable(it)
        }
    }

    class Creator: Parcelable.Creator<ExtraHistoryCategory> {
        override fun createFromParcel(parcel: Parcel): ExtraHistoryCategory {
            // Non-null assertion: writeToParcel always writes a non-null category, so a null here
            // means a mismatched parcel.
            val category = parcel.readString()!!
            val pageToShow = parcel.readInt()
            val numberPages = parcel.readInt()
            val extraLoyaltyItemsSize = parcel.readInt()

            val extraLoyaltyItems = mutableListOf<LoyaltyItemRedeemed>()
            for (i in 0 until extraLoyaltyItemsSize) {
                // Each item comes back through Java serialization, so LoyaltyItemRedeemed must
                // stay Serializable or this cast fails.
                extraLoyaltyItems.add(parcel.readSerializable() as LoyaltyItemRedeemed)
            }

            return ExtraHistoryCategory(category, pageToShow, numberPages, extraLoyaltyItems)
        }

        override fun newArray(size: Int): Array<ExtraHistoryCategory?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraHistoryCategory> = Creator()
    }
}
