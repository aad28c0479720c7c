package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetWifiChannelAdvertisementData, and getType reports
 * GET_WIFI_CHANNEL_ADVERTISEMENT.
 */
public class GetWifiChannelAdvertisementResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetWifiChannelAdvertisementData data;

    @Override
    public GetWifiChannelAdvertisementData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIFI_CHANNEL_ADVERTISEMENT;
    }
}
