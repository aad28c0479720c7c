/*
 * Response to a node details update whose JSON "data" object Gson maps into a GetNodeDetailsData
 * field. Callers read that object through getGetNodeDetails, and getType tags the response as
 * ResponseType.NEXXT_SET_NODE_DETAILS.
 */
package it.telnotor.myfastweb.nexxt.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData;

public final class SetNodeDetailsResponse extends BaseResponse<GetNodeDetailsData> {
    @Expose
    @SerializedName("data")
    private final GetNodeDetailsData getNodeDetails;

    public SetNodeDetailsResponse(GetNodeDetailsData getNodeDetailsData) {
        this.getNodeDetails = getNodeDetailsData;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public GetNodeDetailsData getData() {
        return null;
    }

    public final GetNodeDetailsData getGetNodeDetails() {
        return this.getNodeDetails;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public ResponseType getType() {
        return ResponseType.NEXXT_SET_NODE_DETAILS;
    }
}
