/*
 * Gson model of the smart-priorities state, Parcelable so it can pass between Android components.
 * The catalogue is written as a count, then a presence flag and the enum constant's name for each
 * entry. createFromParcel reads this back in the same order, around the four plain strings.
 * Equality compares references only.
 */
package it.telnotor.myfastweb.nexxt.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.enums.GetSmartPrioritiesCatalogue

data class GetSmartPrioritiesData(
    @field:Expose
    @field:SerializedName("mode")
    val mode: String?,

    @field:Expose
    @field:SerializedName("catalogue")
    val catalogue: List<GetSmartPrioritiesCatalogue?>,

    @field:Expose
    @field:SerializedName("lastUpdate")
    val lastUpdate: String?,

    @field:Expose
    @field:SerializedName("label")
    val label: String?,

    @field:Expose
    @field:SerializedName("creation")
    val creation: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSmartPrioritiesData> = Creator()
    }

    class Creator : Parcelable.Creator<GetSmartPrioritiesData> {
        override fun createFromParcel(`in`: Parcel): GetSmartPrioritiesData {
            // Only creation is read with !!, so a null written there throws; mode, lastUpdate and
            // label come back as null when null was written.
            return GetSmartPrioritiesData(
                mode = `in`.readString(),
                catalogue = mutableListOf<GetSmartPrioritiesCatalogue?>().apply {
                    repeat(`in`.readInt()) {
                        this.add(
                            if (`in`.readInt() == 0) {
                                null
                            } else {
                                // valueOf throws IllegalArgumentException if the stored name does
                                // not match a constant of GetSmartPrioritiesCatalogue.
                                GetSmartPrioritiesCatalogue.valueOf(`in`.readString()!!)
                            }
                        )
                    }
                },
                lastUpdate = `in`.readString(),
                label = `in`.readString(),
                creation = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetSmartPrioritiesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is GetSmartPrioritiesData) {
            // Two instances with the same content are unequal; only the same reference matches.
            return other === this
        }
        return false
    }

    // Identity-based hash, matching the identity equality above
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode)
        // Example: a catalogue of one constant and one null writes 2, then 1 and the constant's
        // name, then 0.
        dest.writeInt(catalogue.size)
        catalogue.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        // These three strings must stay in this order, because the reader takes lastUpdate, label
        // and then creation.
        dest.writeString(lastUpdate)
        dest.writeString(label)
        dest.writeString(creation)
    }
}
