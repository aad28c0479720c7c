/*
 * Gson model holding the token list read from the "TokensList" key. The field starts as an empty
 * list, and getTokens returns that same list instance.
 */
package it.tellemex.oamauthlib.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.tellemex.oamauthlib.model.Token;
import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final class OamAuthenticateResponse extends BaseResponse {
    @Expose
    @SerializedName("TokensList")
    private final List<Token> tokens = new ArrayList<>();

    public final List<Token> getTokens() {
        return this.tokens;
    }
}
