/*
 * Gson model for a registration reply: a message, a status, and a token type and token value read
 * from the X-Idaas-Rest-Token keys.
 */
package it.tellemex.oamauthlib.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

public final class OamRegisterResponse extends BaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("X-Idaas-Rest-Token-Type")
    private String tokenType;

    @Expose
    @SerializedName("X-Idaas-Rest-Token-Value")
    private String tokenValue;

    /**
     * Returns null when the token value key was absent from the reply.
     */
    public final String getTokenValue() {
        return this.tokenValue;
    }

}
