/*
 * Builds the request that submits a mesh install: the given SetNexxtMeshInstall is sent unchanged
 * under the "install" key together with billingAccountId, cpeIp and imsi, and the service
 * constant, response class and listeners go to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.SetNexxtMeshInstall
import it.telnotor.myfastweb.nexxt.networking.response.SetMeshInstallResponse

class SetMeshInstallRequest(
    billingAccountId: String,
    cpeIp: String?,
    imsi: String,
    meshInstallData: SetNexxtMeshInstall,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener):
        BaseFallbackCacheRequest<Any>(Services.NEXXT_SET_MESH_INSTALL, SetMeshInstallResponse::class.java, listener, errorListener) {

    @field:Expose
    @field:SerializedName("billingAccountId")
    val billingAccountId: String

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String

    @field:Expose
    @field:SerializedName("install")
    val install: SetNexxtMeshInstall

    /**
     * Arguments are stored as passed with no checks; only cpeIp may be null, as the Kotlin types
     * reject null for the other three at the call site.
     */
    init {
        this.billingAccountId = billingAccountId
        this.cpeIp = cpeIp
        this.imsi = imsi
        this.install = meshInstallData
    }
}
