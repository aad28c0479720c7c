/*
 * Holds the JSON "data" object as OamLoginData and returns GET_OAM_LOGIN from getType.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class OamLoginResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private OamLoginData data;

    @Override
    public OamLoginData getData() {
        // Null if the JSON body had no "data" key.
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_OAM_LOGIN;
    }
}
