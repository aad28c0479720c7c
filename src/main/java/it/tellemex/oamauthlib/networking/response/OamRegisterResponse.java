package it.tellemex.oamauthlib.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.tellemex.oamauthlib.networking.response.base.BaseResponse;

/**
 * Only the token value has a getter; message, status and token type are read from the response but
 * not exposed here.
 */
public final class OamRegisterResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("message")
    private String message;

    @RequestField
    @RequestFieldName("status")
    private String status;

    @RequestField
    @RequestFieldName("X-Idaas-Rest-Token-Type")
    private String tokenType;

    @RequestField
    @RequestFieldName("X-Idaas-Rest-Token-Value")
    private String tokenValue;

    public final String getTokenValue() {
        return this.tokenValue;
    }

}
