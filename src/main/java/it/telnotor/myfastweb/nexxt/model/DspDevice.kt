/*
 * Represents a network device that Gson maps by the annotated names and that Android can pass
 * between components as a Parcelable. Equality and hash use only uuid, so two devices with
 * different labels but the same uuid count as equal.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DspDevice(
    @field:Expose
    @field:SerializedName("uuid")
    val uuid: String,
    @field:Expose
    @field:SerializedName("macAddress")
    val macAddress: List<String>,
    @field:Expose
    @field:SerializedName("label")
    var label: String,
    @field:Expose
    @field:SerializedName("vendor")
    val vendor: String?,
    @field:Expose
    @field:SerializedName("model")
    val model: String?,
    @field:Expose
    @field:SerializedName("icon")
    val icon: Int,
    @field:Expose
    @field:SerializedName("group")
    val group: String?,
    @field:Expose
    @field:SerializedName("type")
    val type: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return if (other is DspDevice) {
            other.uuid == this.uuid
        } else {
            false
        }
    }

    class Creator : Parcelable.Creator<DspDevice> {
        override fun createFromParcel(parcel: Parcel): DspDevice {
            // The reads follow writeToParcel's order, and each !! throws if uuid, macAddress or
            // label comes back null.
            return DspDevice(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DspDevice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up the static field CREATOR by name, and JvmField exposes it as a plain field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DspDevice> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int = uuid.hashCode()

    /**
     * The write order must stay in step with createFromParcel, and the nullable fields are written
     * as they are.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeStringList(macAddress)
        dest.writeString(label)
        dest.writeString(vendor)
        dest.writeString(model)
        dest.writeInt(icon)
        dest.writeString(group)
        dest.writeString(type)
    }
}
