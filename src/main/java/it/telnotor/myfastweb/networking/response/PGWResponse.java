package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Reply of the mobile network's SIM authentication host: the token that identifies the SIM,
 * null when the host gave none.
 */
public class PGWResponse extends BaseResponse<String> {
    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String getData() {
        return token;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.LOGIN_IP;
    }
}
