package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetOverviewResponse

/**
 * Request for Services.NEXXT_GET_OVERVIEW. The type argument is Any, while the response class is
 * GetOverviewResponse.
 */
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
    @RequestField
    @RequestFieldName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is nullable here, so callers may send the request without it.
     */
    @RequestField
    @RequestFieldName(value = "cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName(value = "imsi")
    val imsi = imsi
}
