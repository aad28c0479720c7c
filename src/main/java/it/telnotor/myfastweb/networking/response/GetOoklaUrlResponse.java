/*
 * Gson reads the "data" object into a GetOoklaUrlData; getData narrows BaseResponse's return type
 * to it, and getType tags the result GET_OOKLA_URL.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetOoklaUrlResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetOoklaUrlData data;

    @Override
    public GetOoklaUrlData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_OOKLA_URL;
    }
}
