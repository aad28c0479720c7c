/*
 * Carries a list of DspMode entries plus the job id and status of a GenericEditData, and can
 * travel through an Android Parcel. Writing and reading must keep one order: the mode count, each
 * mode, then the GenericEditData.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * genericEditData fills the superclass jobId and status.
 */
class ManipulateModeData(
    @Expose @SerializedName("modes") val modes: List<DspMode>,
    private val genericEditData: GenericEditData
) :
    GenericEditData(genericEditData.jobId, genericEditData.status) {

    /**
     * Only modes take part in equality and hashing, so objects differing just in job id or status
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ManipulateModeData) {
            other.modes == modes
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return modes.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write this class in [dest] parcelable container
     *
     * @param dest it's the parcelable container.
     * @param flags it's the int values containing additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.modes.size)
        this.modes.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(genericEditData, flags)
    }

    class Creator : Parcelable.Creator<ManipulateModeData> {
        override fun createFromParcel(source: Parcel): ManipulateModeData {
            val status = mutableListOf<DspMode>()
            // The leading count sets how many DspMode entries to read; zero leaves the list empty.
            repeat(source.readInt()) {
                status.add(DspMode.CREATOR.createFromParcel(source))
            }
            // The !! throws if the stored GenericEditData is null.
            val genericEditData = source.readParcelable<GenericEditData>(ManipulateModeData::class.java.classLoader)!!
            return ManipulateModeData(status, genericEditData)
        }

        override fun newArray(size: Int): Array<ManipulateModeData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManipulateModeData> = Creator()
    }
}
