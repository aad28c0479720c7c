/*
 * Builds a request for NEXXT_SET_SHP_BACKUP that carries one boolean for a billing account and CPE
 * address. Every field has an explicit type and sits under its @SerializedName key. The base class
 * is typed to GenericEditData.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.SetShpBackupResponse

class SetShpBackupRequest(billingAccountId: String, cpeIp: String, backupEnabled: Boolean,
                          listener: Response.Listener<*>,
                          errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_SET_SHP_BACKUP,
        SetShpBackupResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp: String = cpeIp

    /**
     * This is a Kotlin Boolean, so Gson writes it as a JSON true or false rather than as a string.
     */
    @Expose
    @SerializedName("backupEnabled")
    val backupEnabled: Boolean = backupEnabled
}
