package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData
import it.telnotor.myfastweb.nexxt.networking.response.GetNodeDetailsResponse

/**
 * Request for Services.NEXXT_GET_NODE_DETAILS, decoded as GetNodeDetailsResponse. Each field
 * marked with RequestField is sent under the name given in RequestFieldName.
 */
class GetNodeDetailsRequest(
    billingAccountId: String?,
    cpeIp: String?,
    imsi: String?,
    macAddress: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetNodeDetailsData>(
        Services.NEXXT_GET_NODE_DETAILS,
        GetNodeDetailsResponse::class.java,
        listener,
        errorListener
    ) {
    @RequestField
    @RequestFieldName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is nullable, so callers may build this request without a known CPE address.
     */
    @RequestField
    @RequestFieldName(value = "cpeIp")
    val cpeIp = cpeIp

    @RequestField
    @RequestFieldName(value = "imsi")
    val imsi = imsi

    @RequestField
    @RequestFieldName(value = "macAddress")
    val macAddress = macAddress
}
