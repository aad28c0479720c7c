/*
 * Gson binds the response's "data" object to a GetLedStatusData; getData returns it, or null if
 * the key was missing, and getType reports GET_LED_STATUS for this response.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetLedStatusResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetLedStatusData data;

    @Override
    public GetLedStatusData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_LED_STATUS;
    }
}
