/*
 * Holds one traffic sample, a timestamp string with upload, download and total traffic values,
 * which Gson maps from JSON and which is passed between Android components as a Parcelable. Two
 * samples with the same timestamp count as equal whatever their traffic values, so a set of them
 * keeps one sample per timestamp. The parcel constructor reads a string and then three floats, in
 * the order writeToParcel writes them.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspInstantDataTraffic(
    @Expose
    @SerializedName("timestamp")
    val timestamp: String,
    @Expose
    @SerializedName("uploadTraffic")
    val uploadTraffic: Float,
    @Expose
    @SerializedName("downloadTraffic")
    val downloadTraffic: Float,
    @Expose
    @SerializedName("totalTraffic")
    val totalTraffic: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Equality considers only the timestamp
    override fun equals(other: Any?): Boolean {
        if (other is DspInstantDataTraffic)
            return other.timestamp == timestamp

        return false
    }

    /**
     * Hashes only the timestamp, to match equals.
     */
    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    /**
     * Throws if the timestamp read back is null. The floats must follow in upload, download, total
     * order, or the values are silently swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeFloat(uploadTraffic)
        parcel.writeFloat(downloadTraffic)
        parcel.writeFloat(totalTraffic)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DspInstantDataTraffic> {
            override fun createFromParcel(parcel: Parcel): DspInstantDataTraffic {
                return DspInstantDataTraffic(parcel)
            }

            // Returns an array of nulls of the requested length, which the framework then fills.
            override fun newArray(size: Int): Array<DspInstantDataTraffic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
