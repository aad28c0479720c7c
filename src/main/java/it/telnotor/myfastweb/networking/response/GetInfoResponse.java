package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetInfoResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private GetInfoData getInfoData;

    @Override
    public GetInfoData getData() {
        return getInfoData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_INFO;
    }
}
