package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetWifiChannelSaturationData, and getType reports
 * GET_WIFI_CHANNEL_SATURATION.
 */
public class GetWifiChannelSaturationResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetWifiChannelSaturationData data;

    @Override
    public GetWifiChannelSaturationData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_WIFI_CHANNEL_SATURATION;
    }
}
