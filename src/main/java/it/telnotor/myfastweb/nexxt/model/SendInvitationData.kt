/*
 * Extends GenericEditData with an invitation id and makes the result Parcelable, so it can pass
 * between Android components. The parent's job id and status are copied from the wrapped
 * GenericEditData. That same object is written to the parcel right after the id, and
 * createFromParcel reads both back in this order.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendInvitationData(
    @field:Expose @field:SerializedName("invitationId") val invitationId: String,
    private val genericEditData: GenericEditData
) : GenericEditData(genericEditData.jobId, genericEditData.status) {

    /**
     * Equality and the hash use only invitationId, ignoring the inherited job id and status.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SendInvitationData) other.invitationId == invitationId else false
    }

    override fun hashCode(): Int = invitationId.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invitationId)
        dest.writeParcelable(genericEditData, flags)
    }

    /**
     * Reads the string first and then the nested parcelable. The non-null assertions throw if
     * either one is missing.
     */
    companion object CREATOR : Parcelable.Creator<SendInvitationData> {
        override fun createFromParcel(parcel: Parcel): SendInvitationData {
            return SendInvitationData(
                parcel.readString()!!,
                parcel.readParcelable(SendInvitationData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SendInvitationData?> {
            return arrayOfNulls(size)
        }
    }
}
