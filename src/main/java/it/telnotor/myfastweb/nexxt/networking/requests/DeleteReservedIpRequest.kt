/*
 * Builds a request that deletes a reserved IP for a billing account. It sends the account, the CPE
 * address, the IMSI and the reserved IP entry as JSON, and parses the reply as
 * UpdateReservedIpResponse.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.networking.response.UpdateReservedIpResponse

/**
 * cpeIp is nullable, and with Gson's default settings a null value is left out of the JSON.
 * reservedIp is written as a nested object under the key reservedIP.
 */
class DeleteReservedIpRequest(
        @field:Expose
        @field:SerializedName("billingAccountId")
        val billingAccountId: String,
        @field:Expose
        @field:SerializedName("cpeIp")
        val cpeIp: String?,
        @field:Expose
        @field:SerializedName("imsi")
        val imsi: String,
        @field:Expose
        @field:SerializedName("reservedIP")
        val reservedIp: ReservedIP,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<Any>(Services.NEXXT_DELETE_RESERVED_IP, UpdateReservedIpResponse::class.java, listener, errorListener)
