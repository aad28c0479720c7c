/*
 * Builds the body of a Wi-Fi settings request from a billing account id, an optional CPE address
 * and an IMSI. The service key, the response class and the listeners go to
 * BaseFallbackCacheRequest, with GetWifiSettingsData as its type argument.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.networking.response.GetWifiSettingsResponse

class GetWifiSettingsRequest(billingAccountId: String,
                             cpeIp: String?,
                             imsi: String,
                             listener: Response.Listener<*>,
                             errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<GetWifiSettingsData>(Services.NEXXT_GET_WIFI_SETTINGS, GetWifiSettingsResponse::class.java, listener, errorListener) {
    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * This can be null, so callers may leave out the CPE address. Whether a null is written as an
     * explicit JSON null depends on the Gson setup that serializes the request.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    /**
     * Wire names come from the SerializedName strings, not the property names, so renaming
     * properties is safe.
     */
    @Expose
    @SerializedName("imsi")
    val imsi = imsi

}
