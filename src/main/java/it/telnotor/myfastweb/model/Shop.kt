/*
 * Models one shop as carried in JSON: each field marked Expose maps to the JSON key in its
 * SerializedName, and the private setters mean only code inside the class, or Gson writing fields
 * by reflection, can fill them. Two shops count as equal when their name and GPS location match,
 * and the hash is built from those same two values so hashed collections agree with equals.
 */
package it.telnotor.myfastweb.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Shop {

    /**
     * Not annotated with Expose, so it stays out of serialization and only carries local UI
     * state.
     */
    var isExpanded : Boolean = false

    @Expose
    @SerializedName("address")
    var address: Address? = null
        private set

    @Expose
    @SerializedName("closingHours")
    var closingHours: String? = null
        private set

    @Expose
    @SerializedName("comsyCode")
    var comsyCode: String? = null
        private set

    @Expose
    @SerializedName("email")
    var email: String? = null
        private set

    @Expose
    @SerializedName("fax")
    var fax: String? = null
        private set


    @Expose
    @SerializedName("financingInfo")
    var financingInfo: String? = null
        private set

    @Expose
    @SerializedName("gpsLocation")
    var gpsLocation: GpsLocation? = null
        private set

    @Expose
    @SerializedName("info")
    var info: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("newOpeningHours")
    var newOpeningHours: Map<String, OpeningHours>? = null
        private set

    @Expose
    @SerializedName("openingHours")
    var openingHours: String? = null
        private set

    @Expose
    @SerializedName("phone")
    var phone: String? = null
        private set

    @Expose
    @SerializedName("storeResponsibleMail")
    var storeResponsibleMail: String? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("website")
    var website: String? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (other is Shop) {
            return other.name == name && other.gpsLocation == gpsLocation
        }
        // A value that is not a Shop can never be this same object, so this returns false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // A null part adds 0, so a shop with a null name hashes to its location's hash alone.
        return (name?.hashCode() ?: 0) + (gpsLocation?.hashCode() ?: 0)
    }
}
