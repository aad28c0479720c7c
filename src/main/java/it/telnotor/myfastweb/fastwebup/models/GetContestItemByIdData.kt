/*
 * Holds one contest item parsed from JSON by Gson, with each field bound to the key named in its
 * SerializedName. It can also pass between Android components as a Parcelable. writeToParcel
 * writes the thirteen fields in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so any field added, removed or moved must be changed in both places together.
 */
package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetContestItemByIdData (
    @field:Expose
    @field:SerializedName("id")
    val id: Int,

    @field:Expose
    @field:SerializedName("dreamfastCode")
    val dreamfastCode: String,

    @field:Expose
    @field:SerializedName("logoContrast")
    val logoContrast: String,

    @field:Expose
    @field:SerializedName("logoColor")
    val logoColor: String,

    @field:Expose
    @field:SerializedName("image")
    val image: String,

    @field:Expose
    @field:SerializedName("title")
    val title: String,

    @field:Expose
    @field:SerializedName("description")
    val description: String,

    @field:Expose
    @field:SerializedName("termsLabel")
    val termsLabel: String,

    @field:Expose
    @field:SerializedName("termsSrc")
    val termsSrc: String,

    @field:Expose
    @field:SerializedName("validFrom")
    val validFrom: String?,

    @field:Expose
    @field:SerializedName("validTo")
    val validTo: String?,

    @field:Expose
    @field:SerializedName("winningDate")
    val winningDate: String,

    @field:Expose
    @field:SerializedName("status")
    val status: Int
): Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GetContestItemByIdData> = Creator()
    }

    class Creator : Parcelable.Creator<GetContestItemByIdData>
    {
        /**
         * Reads one int, eleven strings and then one int, matching writeToParcel exactly.
         * validFrom and validTo, the ninth and tenth strings, are the only ones allowed to come
         * back null. Every other string is asserted non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel) = GetContestItemByIdData((parcel.readInt()),
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),parcel.readString()!!,parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<GetContestItemByIdData>(size)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(dreamfastCode)
        dest.writeString(logoContrast)
        dest.writeString(logoColor)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(termsLabel)
        dest.writeString(termsSrc)
        dest.writeString(validFrom)
        dest.writeString(validTo)
        dest.writeString(winningDate)
        dest.writeInt(status)
    }
}
