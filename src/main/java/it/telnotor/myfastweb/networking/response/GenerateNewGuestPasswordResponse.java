package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GenerateNewGuestPasswordResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private GenerateNewGuestPasswordData generateNewGuestPasswordData;

    @Override
    public GenerateNewGuestPasswordData getData() {
        return generateNewGuestPasswordData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GENERATE_NEW_GUEST_PASSWORD;
    }

}
