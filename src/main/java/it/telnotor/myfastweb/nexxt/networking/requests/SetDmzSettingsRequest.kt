package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetDmzSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetDmzSettingsResponse

/**
 * Writes DMZ settings using the identifying triple plus the dmz value taken from the supplied
 * NexxtData.
 */
class SetDmzSettingsRequest(billingAccountId: String,
                          cpeIp: String?,
                          imsi: String,
                          data:NexxtData,
                          listener: Response.Listener<*>,
                          errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_DMZ_SETTINGS, SetDmzSettingsResponse::class.java, listener, errorListener) {
    @RequestField
    @RequestFieldName("billingAccountId")
    val billingAccountId = billingAccountId

    @RequestField
    @RequestFieldName("cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName("imsi")
    val imsi = imsi

    /**
     * Unchecked cast: data.data must be GetDmzSettingsData or construction throws
     * ClassCastException. Private and unannotated, so not sent itself.
     */
    private val settings = data.data as GetDmzSettingsData

    /**
     * Only the dmz member of the settings is sent; other fields of GetDmzSettingsData are dropped.
     */
    @RequestField
    @RequestFieldName("dmz")
    val dmz = settings.dmz
}
