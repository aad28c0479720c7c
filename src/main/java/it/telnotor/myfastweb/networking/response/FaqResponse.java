package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.FaqData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class FaqResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private FaqData data;

    @Override
    public FaqData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.FAQ;
    }
}
