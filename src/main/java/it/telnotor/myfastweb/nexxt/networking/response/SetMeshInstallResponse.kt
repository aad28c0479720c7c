package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetMeshInstallData

/**
 * Reply to installing a booster in the mesh; "data" holds the node just installed.
 */
class SetMeshInstallResponse(
    @field:Expose
    @field:SerializedName("data")
    val meshInstallData: GetMeshInstallData?
) : BaseResponse<GetMeshInstallData>() {

    override fun getData() = meshInstallData

    override fun getType() = ResponseType.NEXXT_SET_MESH_INSTALL
}
