/*
 * Carries a device list along with an edit's job id and status, so it can be read from JSON
 * through Gson and passed between Android components as a Parcelable. Writing and reading keep the
 * same field order: the device count, then each device, then the wrapped edit data.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AssociateDevicesData (
    @field:Expose @field:SerializedName("devices") val devices: List<DspDevice>, val genericEditData: GenericEditData
) : GenericEditData (genericEditData.jobId, genericEditData.status), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateDevicesData> = Creator()
    }

    class Creator : Parcelable.Creator<AssociateDevicesData> {
        override fun createFromParcel(parcel: Parcel): AssociateDevicesData {
            // Reads the count that writeToParcel wrote first, then that many devices in order; a
            // count of zero gives an empty list.
            val devicesSize = parcel.readInt()
            val devices = mutableListOf<DspDevice>()
            for(i in 0 until devicesSize) {
                devices.add(DspDevice.CREATOR.createFromParcel(parcel))
            }
            val genericEditData = parcel.readParcelable<GenericEditData>(AssociateDevicesData::class.java.classLoader)
            return AssociateDevicesData(devices, genericEditData!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<AssociateDevicesData>(size)
    }

    override fun describeContents(): Int {
       return 0
    }

    // Two edits are considered equal when they share the same job id
    override fun equals(other: Any?): Boolean {
        return other is GenericEditData && other.jobId == jobId
    }

    /**
     * Hashes only the job id, to match equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return jobId?.hashCode() ?: 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.devices.size)
        this.devices.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelable(this.genericEditData, flags)
    }
}
