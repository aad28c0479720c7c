/*
 * Builds the body of a Volley request to the init-loyalty-data R3 service out of a
 * TelnotorUPAccessInfo. Each profile field is copied into a property of the same name, and the
 * Gson annotations expose it under a matching JSON key. The constructor passes the service
 * constant, the InitLoyaltyDataR3Response class and both Volley callbacks to
 * BaseTelnotorUPRequest, typed on InitLoyaltyDataR3Data. The properties here only decide what is
 * serialized.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.TelnotorUPAccessInfo
import it.telnotor.myfastweb.fastwebup.models.InitLoyaltyDataR3Data
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.InitLoyaltyDataR3Response
import it.telnotor.myfastweb.networking.Services

/**
 * All twenty-eight properties are read from the access info once, while this object is being
 * constructed. Reassigning those properties on the access info afterwards does not change a
 * request that is already built.
 */
class InitLoyaltyDataR3Request(telnotorUPAccessInfo: TelnotorUPAccessInfo, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseTelnotorUPRequest<InitLoyaltyDataR3Data>(Services.SERVICE_INIT_LOYALTY_DATA_R3, InitLoyaltyDataR3Response::class.java, listener, errorListener) {
    /**
     * Each JSON key repeats its Kotlin property name exactly. Renaming a property leaves the wire
     * format alone, but editing a SerializedName string changes the key the server receives.
     */
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = telnotorUPAccessInfo.billingAccountId
    @Expose
    @SerializedName("guid")
    val guid = telnotorUPAccessInfo.guid
    @Expose
    @SerializedName("technology")
    val technology = telnotorUPAccessInfo.technology
    @Expose
    @SerializedName("pdaDate")
    val pdaDate = telnotorUPAccessInfo.pdaDate
    @Expose
    @SerializedName("firstName")
    val firstName = telnotorUPAccessInfo.firstName
    @Expose
    @SerializedName("lastName")
    val lastName = telnotorUPAccessInfo.lastName
    @Expose
    @SerializedName("ssn")
    val ssn = telnotorUPAccessInfo.ssn
    @Expose
    @SerializedName("region")
    val region = telnotorUPAccessInfo.region
    @Expose
    @SerializedName("city")
    val city = telnotorUPAccessInfo.city
    @Expose
    @SerializedName("province")
    val province = telnotorUPAccessInfo.province
    @Expose
    @SerializedName("mail")
    val mail = telnotorUPAccessInfo.mail
    @Expose
    @SerializedName("msisdn")
    val msisdn = telnotorUPAccessInfo.msisdn
    @Expose
    @SerializedName("clusterId")
    val clusterId = telnotorUPAccessInfo.clusterId
    /**
     * No property here declares a type, so each takes its type from TelnotorUPAccessInfo. Changing
     * a field type there changes how it is serialized here without any edit in this file.
     */
    @Expose
    @SerializedName("isCpq")
    val isCpq = telnotorUPAccessInfo.isCpq
    @Expose
    @SerializedName("hasWowSpace")
    val hasWowSpace = telnotorUPAccessInfo.hasWowSpace
    @Expose
    @SerializedName("serviceCombination")
    val serviceCombination = telnotorUPAccessInfo.serviceCombination
    @Expose
    @SerializedName("customerServiceCombination")
    val customerServiceCombination = telnotorUPAccessInfo.customerServiceCombination
    @Expose
    @SerializedName("prospect")
    val prospect = telnotorUPAccessInfo.prospect
    @Expose
    @SerializedName("gender")
    val gender = telnotorUPAccessInfo.gender
    @Expose
    @SerializedName("birthDate")
    val birthDate = telnotorUPAccessInfo.birthDate
    @Expose
    @SerializedName("birthCountry")
    val birthCountry = telnotorUPAccessInfo.birthCountry
    @Expose
    @SerializedName("hasFastgate")
    val hasFastgate = telnotorUPAccessInfo.hasFastgate
    @Expose
    @SerializedName("isTechMigrationEnabled")
    val isTechMigrationEnabled = telnotorUPAccessInfo.isTechMigrationEnabled
    @Expose
    @SerializedName("isCommercialEligible")
    val isCommercialEligible = telnotorUPAccessInfo.isCommercialEligible
    @Expose
    @SerializedName("hasGuid")
    val hasGuid = telnotorUPAccessInfo.hasGuid
    @Expose
    @SerializedName("hasNexxt")
    val hasNexxt = telnotorUPAccessInfo.hasNexxt
    @Expose
    @SerializedName("extendersCount")
    val extendersCount = telnotorUPAccessInfo.extendersCount
    @Expose
    @SerializedName("type")
    val type = telnotorUPAccessInfo.type
}
