package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetDeviceListResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private GetDeviceListData getDeviceListData;

    @Override
    public GetDeviceListData getData() {
        return getDeviceListData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_DEVICE_LIST;
    }
}
