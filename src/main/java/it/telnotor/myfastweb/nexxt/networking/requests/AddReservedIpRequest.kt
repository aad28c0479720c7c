package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.networking.response.UpdateReservedIpResponse

/**
 * Sends a list of reserved IPs under "reservedIPs". The response class is
 * UpdateReservedIpResponse, shared with the update call.
 */
class AddReservedIpRequest(
    @RequestField @RequestFieldName("billingAccountId") val billingAccountId: String,
    @RequestField @RequestFieldName("cpeIp") val cpeIp: String?,
    @RequestField @RequestFieldName("imsi") val imsi: String,
    @RequestField @RequestFieldName("reservedIPs") val reservedIPs: List<ReservedIP>,
    listener: Listener<*>,
    errorListener: ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_ADD_RESERVED_IP,
    UpdateReservedIpResponse::class.java,
    listener,
    errorListener
)
