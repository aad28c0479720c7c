package it.telnotor.myfastweb.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

class Shop {

    /**
     * Not annotated with RequestField, so it stays out of serialization and only carries local UI
     * state.
     */
    var isExpanded : Boolean = false

    @RequestField
    @RequestFieldName("address")
    var address: Address? = null
        private set

    @RequestField
    @RequestFieldName("closingHours")
    var closingHours: String? = null
        private set

    @RequestField
    @RequestFieldName("comsyCode")
    var comsyCode: String? = null
        private set

    @RequestField
    @RequestFieldName("email")
    var email: String? = null
        private set

    @RequestField
    @RequestFieldName("fax")
    var fax: String? = null
        private set


    @RequestField
    @RequestFieldName("financingInfo")
    var financingInfo: String? = null
        private set

    @RequestField
    @RequestFieldName("gpsLocation")
    var gpsLocation: GpsLocation? = null
        private set

    @RequestField
    @RequestFieldName("info")
    var info: String? = null
        private set

    @RequestField
    @RequestFieldName("name")
    var name: String? = null
        private set

    @RequestField
    @RequestFieldName("newOpeningHours")
    var newOpeningHours: Map<String, OpeningHours>? = null
        private set

    @RequestField
    @RequestFieldName("openingHours")
    var openingHours: String? = null
        private set

    @RequestField
    @RequestFieldName("phone")
    var phone: String? = null
        private set

    @RequestField
    @RequestFieldName("storeResponsibleMail")
    var storeResponsibleMail: String? = null
        private set

    @RequestField
    @RequestFieldName("type")
    var type: String? = null
        private set

    @RequestField
    @RequestFieldName("website")
    var website: String? = null
        private set


    /**
     * Two shops are equal when name and GPS location match; all other fields, including
     * isExpanded, are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Shop) {
            return other.name == name && other.gpsLocation == gpsLocation
        }
        // Any non-Shop falls back to identity comparison, which is always false for a different
        // type.
        return super.equals(other)
    }

    /**
     * Uses only name and gpsLocation so equal shops hash alike; a null field contributes 0.
     */
    override fun hashCode(): Int {
        return (name?.hashCode() ?: 0) + (gpsLocation?.hashCode() ?: 0)
    }
}
