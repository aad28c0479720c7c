/*
 * Builds the request for NEXXT_GET_CALL_HISTORY, parsed as GetCallHistoryResponse, and the base
 * class is typed with that same response class. The body identifies the line by billingAccountId,
 * the optional cpeIp and the imsi. The class adds no members beyond its constructor properties.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetCallHistoryResponse

class GetCallHistoryRequest(@SerializedName("billingAccountId")
                            @Expose val billingAccountId: String,
                            @SerializedName("cpeIp")
                            @Expose val cpeIp: String?,
                            @SerializedName("imsi")
                            @Expose val imsi: String,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GetCallHistoryResponse>(
    Services.NEXXT_GET_CALL_HISTORY,
    GetCallHistoryResponse::class.java,
    listener,
    errorListener
) {

}
