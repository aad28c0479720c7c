package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Binds the reply's "data" object to GetPaymentUrlData, and getType reports GET_PAYMENT_URL.
 */
public class GetPaymentUrlResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
    private GetPaymentUrlData getPaymentUrlData;

    @Override
    public GetPaymentUrlData getData() {
        return getPaymentUrlData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_PAYMENT_URL;
    }
}
