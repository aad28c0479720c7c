/*
 * A router edit result made of a job id and its status. Both fields go into the Parcel in a fixed
 * order, jobId then the status name, and Creator reads them back in that same order. Equality and
 * hashCode use the same two fields.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus

/**
 * Outcome of an edit on the router: the job that carries it out and its status. Subclasses add the
 * edited data.
 */
open class GenericEditData(
    @field:Expose
    @field:SerializedName("jobId")
    val jobId: String?,
    @field:Expose
    @field:SerializedName("status")
    val status: JobStatus
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        // The enum is stored by name and restored with valueOf, so renaming a JobStatus constant
        // breaks restoring a parcel written before the rename.
        dest.writeString(status.name)
    }

    override fun equals(other: Any?): Boolean {
        return other is GenericEditData && other.jobId == jobId && other.status == status
    }

    /**
     * A null jobId counts as 0, so the hash is just status.hashCode().
     */
    override fun hashCode(): Int = (jobId?.hashCode() ?: 0) * 31 + status.hashCode()

    override fun toString(): String = "GenericEditData(jobId=$jobId, status=$status)"

    class Creator : Parcelable.Creator<GenericEditData> {
        override fun createFromParcel(parcel: Parcel): GenericEditData {
            val jobId = parcel.readString()
            // The !! cannot fail on parcels from writeToParcel, which always writes a name.
            // Creator always builds a plain GenericEditData.
            val status = JobStatus.valueOf(parcel.readString()!!)
            return GenericEditData(jobId, status)
        }

        override fun newArray(size: Int): Array<GenericEditData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericEditData> = Creator()
    }
}
