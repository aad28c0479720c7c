/*
 * Requests the overview for a line, keyed by billing account and IMSI, which are both non-null,
 * plus an optional CPE address. The base class is parameterised with Any rather than a model type,
 * while GetOverviewResponse is still given as the class to decode into.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetOverviewResponse

class GetOverviewRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_GET_OVERVIEW,
    GetOverviewResponse::class.java,
    listener,
    errorListener
) {
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName(value = "imsi")
    val imsi = imsi
}
