package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value, including flags and counts such as isCpq, hasFastgate and extendersCount, is typed
 * String, so callers must format booleans and numbers as text before building it, and readers must
 * parse them back. The SerializedName keys set the wire names, so Kotlin property names can
 * change without affecting serialized output. All fields are non-null; an absent value has to be
 * passed as some string. It carries personal data (ssn, birthDate, mail, msisdn), so data class
 * toString prints it all.
 */
data class TelnotorUPAccessInfo(
    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String,

    @field:Expose
    @field:SerializedName("guid")
    val guid: String,

    @field:Expose
    @field:SerializedName("technology")
    val technology: String,

    @field:Expose
    @field:SerializedName("pdaDate")
    val pdaDate: String,

    @field:Expose
    @field:SerializedName("firstName")
    val firstName: String,

    @field:Expose
    @field:SerializedName("lastName")
    val lastName: String,

    @field:Expose
    @field:SerializedName("ssn")
    val ssn: String,

    @field:Expose
    @field:SerializedName("region")
    val region: String,

    @field:Expose
    @field:SerializedName("city")
    val city: String,

    @field:Expose
    @field:SerializedName("province")
    val province: String,

    @field:Expose
    @field:SerializedName("mail")
    val mail: String,

    @field:Expose
    @field:SerializedName("msisdn")
    val msisdn: String,

    @field:Expose
    @field:SerializedName("clusterId")
    val clusterId: String,

    @field:Expose
    @field:SerializedName("isCpq")
    val isCpq: String,

    @field:Expose
    @field:SerializedName("hasWowSpace")
    val hasWowSpace: String,

    @field:Expose
    @field:SerializedName("serviceCombination")
    val serviceCombination: String,

    @field:Expose
    @field:SerializedName("customerServiceCombination")
    val customerServiceCombination: String,

    @field:Expose
    @field:SerializedName("prospect")
    val prospect: String,

    @field:Expose
    @field:SerializedName("gender")
    val gender: String,

    @field:Expose
    @field:SerializedName("birthDate")
    val birthDate: String,

    @field:Expose
    @field:SerializedName("birthCountry")
    val birthCountry: String,

    @field:Expose
    @field:SerializedName("hasFastgate")
    val hasFastgate: String,

    @field:Expose
    @field:SerializedName("isTechMigrationEnabled")
    val isTechMigrationEnabled: String,

    @field:Expose
    @field:SerializedName("isCommercialEligible")
    val isCommercialEligible: String,

    @field:Expose
    @field:SerializedName("hasGuid")
    val hasGuid: String,

    @field:Expose
    @field:SerializedName("hasNexxt")
    val hasNexxt: String,

    @field:Expose
    @field:SerializedName("extendersCount")
    val extendersCount: String,

    @field:Expose
    @field:SerializedName("type")
    val type: String

)
