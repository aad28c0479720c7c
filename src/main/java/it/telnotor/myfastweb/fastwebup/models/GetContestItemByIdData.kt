package it.telnotor.myfastweb.fastwebup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable model of one contest item. Only validFrom and validTo may be null; every other string
 * must be non-null or the parcel cannot be read back.
 */
data class GetContestItemByIdData (
    @field:a_2
    @field:c_2("id")
    val id: Int,

    @field:a_2
    @field:c_2("dreamfastCode")
    val dreamfastCode: String,

    @field:a_2
    @field:c_2("logoContrast")
    val logoContrast: String,

    @field:a_2
    @field:c_2("logoColor")
    val logoColor: String,

    @field:a_2
    @field:c_2("image")
    val image: String,

    @field:a_2
    @field:c_2("title")
    val title: String,

    @field:a_2
    @field:c_2("description")
    val description: String,

    @field:a_2
    @field:c_2("termsLabel")
    val termsLabel: String,

    @field:a_2
    @field:c_2("termsSrc")
    val termsSrc: String,

    @field:a_2
    @field:c_2("validFrom")
    val validFrom: String?,

    @field:a_2
    @field:c_2("validTo")
    val validTo: String?,

    @field:a_2
    @field:c_2("winningDate")
    val winningDate: String,

    @field:a_2
    @field:c_2("status")
    val status: Int
): Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GetContestItemByIdData> = Creator()
    }

    class Creator : Parcelable.Creator<GetContestItemByIdData>
    {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Reordering either side
         * misassigns values, and a null non-nullable string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = GetContestItemByIdData((parcel.readInt()),
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),parcel.readString()!!,parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<GetContestItemByIdData>(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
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
        // writeString accepts null, matching the nullable readString for validFrom and validTo on
        // the read side.
        dest.writeString(validFrom)
        dest.writeString(validTo)
        dest.writeString(winningDate)
        dest.writeInt(status)
    }
}
