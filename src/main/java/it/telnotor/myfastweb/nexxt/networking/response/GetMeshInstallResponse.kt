/*
 * Wraps the GetMeshInstallData parsed from the JSON "data" key, returning it from getData and
 * tagging the response NEXXT_GET_MESH_INSTALL.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetMeshInstallData

data class GetMeshInstallResponse(
    @field:Expose @field:SerializedName("data")
    val getMeshInstall: GetMeshInstallData
) : BaseResponse<GetMeshInstallData>() {
    override fun getData(): GetMeshInstallData = getMeshInstall

    /**
     * The tag depends only on the class and never on the payload.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_MESH_INSTALL
}
