/*
 * Binds the response's "data" key to a GetPhoneCallsData, which getData returns as its narrower
 * type; getType marks the response GET_PHONE_CALLS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetPhoneCallsResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetPhoneCallsData data;

    @Override
    public GetPhoneCallsData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_PHONE_CALLS;
    }
}
