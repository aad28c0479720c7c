package it.tellemex.oamauthlib.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.tellemex.oamauthlib.model.Token;
import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Tokens start as an empty list, and getTokens returns that same list, not a copy.
 */
public final class OamAuthenticateResponse extends BaseResponse {
    @RequestField
    @RequestFieldName("TokensList")
    private final List<Token> tokens = new ArrayList<>();

    public final List<Token> getTokens() {
        return this.tokens;
    }
}
