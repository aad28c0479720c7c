/*
 * Carries the billing account id, an optional CPE address and an optional IMSI for the
 * NEXXT_GET_WPS_SETTINGS service. The service key, the response class and the listeners go to
 * BaseFallbackCacheRequest, and the properties hold the values Gson writes under their
 * SerializedName keys.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWpsSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetWpsSettingsResponse

class GetWpsSettingsRequest(billingAccountId: String,
                            cpeIp: String?,
                            imsi: String?,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetWpsSettingsData>(Services.NEXXT_GET_WPS_SETTINGS, GetWpsSettingsResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    /**
     * Unlike in the Wi-Fi settings request, imsi is nullable here, so a request can be built
     * without one.
     */
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

}
