/*
 * Builds a request for NEXXT_SET_SHP_BACKUP_CODES that holds a billing account, a CPE address, a
 * PIN and a PUK, each under the JSON key in its @SerializedName. The base class is typed to
 * SetShpBackupCodesData, and SetShpBackupCodesResponse is passed as the response class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.SetShpBackupCodesData
import it.telnotor.myfastweb.nexxt.networking.response.SetShpBackupCodesResponse

class SetShpBackupCodesRequest(billingAccountId: String, cpeIp: String, pin: String, puk: String,
                               listener: Response.Listener<*>,
                               errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<SetShpBackupCodesData>(Services.NEXXT_SET_SHP_BACKUP_CODES,
        SetShpBackupCodesResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId = billingAccountId

    /**
     * cpeIp is a non-null String here, while most sibling set requests accept a null cpeIp.
     */
    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("pin")
    val pin = pin

    @Expose
    @SerializedName("puk")
    val puk = puk
}
