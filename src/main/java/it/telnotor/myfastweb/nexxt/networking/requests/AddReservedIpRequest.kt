/*
 * Request that adds reserved IP entries. The whole list goes under reservedIPs with the account,
 * the CPE address and imsi. It uses the NEXXT_ADD_RESERVED_IP service and parses the reply as
 * UpdateReservedIpResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.networking.response.UpdateReservedIpResponse

/**
 * The list is passed through as given; nothing here rejects an empty list.
 */
class AddReservedIpRequest(
    @Expose @SerializedName("billingAccountId") val billingAccountId: String,
    @Expose @SerializedName("cpeIp") val cpeIp: String?,
    @Expose @SerializedName("imsi") val imsi: String,
    @Expose @SerializedName("reservedIPs") val reservedIPs: List<ReservedIP>,
    listener: Listener<*>,
    errorListener: ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_ADD_RESERVED_IP,
    UpdateReservedIpResponse::class.java,
    listener,
    errorListener
)
