/*
 * Builds the request that saves a reserved IP through NEXXT_EDIT_RESERVED_IP, with the answer
 * parsed as UpdateReservedIpResponse and the base class typed as Any. The ReservedIP is sent under
 * the JSON name reservedIP, which differs in case from the reservedIp property. It goes together
 * with billingAccountId, the nullable cpeIp and the imsi.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.networking.response.UpdateReservedIpResponse

class EditReservedIpRequest(@SerializedName("billingAccountId")
                            @Expose val billingAccountId: String,
                            @SerializedName("cpeIp")
                            @Expose val cpeIp: String?,
                            @SerializedName("imsi")
                            @Expose val imsi: String,
                            @SerializedName("reservedIP")
                            @Expose val reservedIp: ReservedIP,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener): BaseFallbackCacheRequest<Any>(
    Services.NEXXT_EDIT_RESERVED_IP,
    UpdateReservedIpResponse::class.java,
    listener,
    errorListener
) {}
