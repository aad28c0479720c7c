/*
 * Sends DMZ settings to the NEXXT_SET_DMZ_SETTINGS service. The billing account id, the optional
 * CPE address and the IMSI are stored as given, while the dmz value is taken from the NexxtData
 * argument. The service key, the response class and the listeners go to BaseFallbackCacheRequest
 * with Any as the type argument.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetDmzSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetDmzSettingsResponse

class SetDmzSettingsRequest(billingAccountId: String,
                          cpeIp: String?,
                          imsi: String,
                          data:NexxtData,
                          listener: Response.Listener<*>,
                          errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_DMZ_SETTINGS, SetDmzSettingsResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Precondition: data.data must be a non-null GetDmzSettingsData. Any other value makes this
     * cast throw, and construction fails. This property must stay declared above dmz, because
     * Kotlin runs property initializers in declaration order.
     */
    private val settings = data.data as GetDmzSettingsData

    @Expose
    @SerializedName("dmz")
    val dmz = settings.dmz
}
