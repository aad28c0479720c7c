package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.GetShpBackupResponse

/**
 * Request for Services.NEXXT_GET_SHP_BACKUP. It is typed on its own response class and, unlike the
 * sibling requests, sends no imsi.
 */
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
    @RequestField
    @RequestFieldName(value = "billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is non-null here, unlike most sibling requests, so callers must have a CPE address
     * first.
     */
    @RequestField
    @RequestFieldName(value = "cpeIp")
    val cpeIp = cpeIp
}
