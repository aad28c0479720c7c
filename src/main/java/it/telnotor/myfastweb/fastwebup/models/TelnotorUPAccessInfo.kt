package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Every value, including flags and counts such as isCpq, hasFastgate and extendersCount, is typed
 * String, so callers must format booleans and numbers as text before building it, and readers must
 * parse them back. The RequestFieldName keys set the wire names, so Kotlin property names can
 * change without affecting serialized output. All fields are non-null; an absent value has to be
 * passed as some string. It carries personal data (ssn, birthDate, mail, msisdn), so data class
 * toString prints it all.
 */
data class TelnotorUPAccessInfo(
    @field:RequestField
    @field:RequestFieldName("billingAccountId")
    val billingAccountId: String,

    @field:RequestField
    @field:RequestFieldName("guid")
    val guid: String,

    @field:RequestField
    @field:RequestFieldName("technology")
    val technology: String,

    @field:RequestField
    @field:RequestFieldName("pdaDate")
    val pdaDate: String,

    @field:RequestField
    @field:RequestFieldName("firstName")
    val firstName: String,

    @field:RequestField
    @field:RequestFieldName("lastName")
    val lastName: String,

    @field:RequestField
    @field:RequestFieldName("ssn")
    val ssn: String,

    @field:RequestField
    @field:RequestFieldName("region")
    val region: String,

    @field:RequestField
    @field:RequestFieldName("city")
    val city: String,

    @field:RequestField
    @field:RequestFieldName("province")
    val province: String,

    @field:RequestField
    @field:RequestFieldName("mail")
    val mail: String,

    @field:RequestField
    @field:RequestFieldName("msisdn")
    val msisdn: String,

    @field:RequestField
    @field:RequestFieldName("clusterId")
    val clusterId: String,

    @field:RequestField
    @field:RequestFieldName("isCpq")
    val isCpq: String,

    @field:RequestField
    @field:RequestFieldName("hasWowSpace")
    val hasWowSpace: String,

    @field:RequestField
    @field:RequestFieldName("serviceCombination")
    val serviceCombination: String,

    @field:RequestField
    @field:RequestFieldName("customerServiceCombination")
    val customerServiceCombination: String,

    @field:RequestField
    @field:RequestFieldName("prospect")
    val prospect: String,

    @field:RequestField
    @field:RequestFieldName("gender")
    val gender: String,

    @field:RequestField
    @field:RequestFieldName("birthDate")
    val birthDate: String,

    @field:RequestField
    @field:RequestFieldName("birthCountry")
    val birthCountry: String,

    @field:RequestField
    @field:RequestFieldName("hasFastgate")
    val hasFastgate: String,

    @field:RequestField
    @field:RequestFieldName("isTechMigrationEnabled")
    val isTechMigrationEnabled: String,

    @field:RequestField
    @field:RequestFieldName("isCommercialEligible")
    val isCommercialEligible: String,

    @field:RequestField
    @field:RequestFieldName("hasGuid")
    val hasGuid: String,

    @field:RequestField
    @field:RequestFieldName("hasNexxt")
    val hasNexxt: String,

    @field:RequestField
    @field:RequestFieldName("extendersCount")
    val extendersCount: String,

    @field:RequestField
    @field:RequestFieldName("type")
    val type: String

)
