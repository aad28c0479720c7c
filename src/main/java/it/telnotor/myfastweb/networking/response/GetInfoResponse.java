/*
 * Maps the info reply: its "data" object is parsed into GetInfoData, which getData returns, and
 * the response reports the GET_INFO type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GetInfoData getInfoData;

    @Override
    public GetInfoData getData() {
        return getInfoData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_INFO;
    }
}
