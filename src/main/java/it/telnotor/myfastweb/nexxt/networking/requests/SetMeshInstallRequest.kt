package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.SetNexxtMeshInstall
import it.telnotor.myfastweb.nexxt.networking.response.SetMeshInstallResponse

/**
 * Sends the mesh install payload as "install", along with the account, cpeIp and imsi fields.
 */
class SetMeshInstallRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    meshInstallData: SetNexxtMeshInstall,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener):
        BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_MESH_INSTALL, SetMeshInstallResponse::class.java, listener, errorListener) {

    @field:RequestField
    @field:RequestFieldName("billingAccountId")
    val billingAccountId: String

    @field:RequestField
    @field:RequestFieldName("cpeIp")
    val cpeIp: String?

    @field:RequestField
    @field:RequestFieldName("imsi")
    val imsi: String

    /**
     * Holds the caller's object by reference, so changes made to it before sending show up in the
     * request.
     */
    @field:RequestField
    @field:RequestFieldName("install")
    val install: SetNexxtMeshInstall

    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.install = meshInstallData
    }
}
