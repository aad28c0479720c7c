package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Carries the LED state under the "data" key, and getType identifies it as GET_LED_STATUS.
 */
public class GetLedStatusResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetLedStatusData data;

    @Override
    public GetLedStatusData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_LED_STATUS;
    }
}
