/*
 * Queries node details for one line. All four identifiers are nullable and are copied unchanged
 * into annotated properties. The service, the response class and both listeners go to
 * BaseFallbackCacheRequest, which is parameterised with GetNodeDetailsData. Nothing here checks or
 * combines the identifiers, so any of them can reach serialization as null.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData
import it.telnotor.myfastweb.nexxt.networking.response.GetNodeDetailsResponse

/**
 * Request for Services.NEXXT_GET_NODE_DETAILS, decoded as GetNodeDetailsResponse. Each field
 * marked with Expose is sent under the name given in SerializedName.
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
    /**
     * Copied from the constructor parameter of the same name. The annotations sit on this
     * property, not on the parameter.
     */
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName(value = "imsi")
    val imsi = imsi

    @Expose
    @SerializedName(value = "macAddress")
    val macAddress = macAddress
}
