package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetGuestWifiStatusResponse extends BaseResponse {

    @RequestField
    @RequestFieldName("data")
    private GetGuestWifiStatusData getGuestWifiStatusData;

    @Override
    public GetGuestWifiStatusData getData() {
        return getGuestWifiStatusData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_GUEST_WIFI_STATUS;
    }
}
