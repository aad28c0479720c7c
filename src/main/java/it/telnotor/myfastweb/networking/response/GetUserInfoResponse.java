/*
 * Binds "data" to a GetUserInfoData, which getData returns with the narrower type, while getType
 * marks the response GET_USER_INFO.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUserInfoResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetUserInfoData getUserInfoData;

    @Override
    public GetUserInfoData getData() {
        return getUserInfoData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USER_INFO;
    }
}
