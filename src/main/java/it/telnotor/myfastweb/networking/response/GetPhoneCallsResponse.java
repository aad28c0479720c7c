package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetPhoneCallsData, and getType identifies it as GET_PHONE_CALLS.
 */
public class GetPhoneCallsResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetPhoneCallsData data;

    @Override
    public GetPhoneCallsData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_PHONE_CALLS;
    }
}
