/*
 * A Gson model of one contest that also implements Parcelable by hand, so it can be passed in a
 * Bundle or Intent. writeToParcel writes the id followed by seven strings. The Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Adding or reordering a field means
 * changing the constructor and writeToParcel together.
 */
package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContestItem(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("logo")
    val logo: String,

    @Expose
    @SerializedName("image")
    val image: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("dreamfastCode")
    val dreamfastCode: String,

    @Expose
    @SerializedName("iwType")
    val iwType: String

): Parcelable {
    /**
     * Each readString uses !!, so a null string in the parcel throws instead of building an item
     * with a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(dreamfastCode)
        parcel.writeString(iwType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContestItem> {
            override fun createFromParcel(parcel: Parcel): ContestItem {
                return ContestItem(parcel)
            }

            override fun newArray(size: Int): Array<ContestItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
