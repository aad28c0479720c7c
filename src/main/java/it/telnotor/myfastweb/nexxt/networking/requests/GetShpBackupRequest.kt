/*
 * Calls Services.NEXXT_GET_SHP_BACKUP, keyed by billing account and CPE address, which are both
 * non-null; it takes no IMSI. Here the base class type parameter is GetShpBackupResponse itself,
 * the same class that is passed as the response to decode.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetShpBackupResponse

class GetShpBackupRequest(
    billingAccountId: String,
    cpeIp: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetShpBackupResponse>(
    Services.NEXXT_GET_SHP_BACKUP,
    GetShpBackupResponse::class.java,
    listener,
    errorListener
) {
    @Expose
    @SerializedName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    @Expose
    @SerializedName(value = "cpeIp")
    val cpeIp = cpeIp
}
