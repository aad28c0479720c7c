package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData

/**
 * Reply to renaming or changing a mesh node; "data" holds the nodes as the router has them now.
 */
class EditEasyMeshNodesResponse(
    @field:RequestField
    @field:RequestFieldName("data")
    val easyMeshNodesData: GetEasyMeshNodesData?
) : BaseResponse<GetEasyMeshNodesData>() {

    override fun getData() = easyMeshNodesData

    override fun getType() = ResponseType.NEXXT_EDIT_EASY_MESH_NODES
}
