package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData

/**
 * Reply to renaming or changing a mesh node; "data" holds the nodes as the router has them now.
 */
class EditEasyMeshNodesResponse(
    @field:Expose
    @field:SerializedName("data")
    val easyMeshNodesData: GetEasyMeshNodesData?
) : BaseResponse<GetEasyMeshNodesData>() {

    override fun getData() = easyMeshNodesData

    override fun getType() = ResponseType.NEXXT_EDIT_EASY_MESH_NODES
}
