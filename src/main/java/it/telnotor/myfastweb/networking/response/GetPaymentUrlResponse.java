/*
 * Gson maps the "data" key onto a GetPaymentUrlData; getData returns it with the narrower type,
 * and getType labels the response GET_PAYMENT_URL.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetPaymentUrlResponse extends BaseResponse {

    @Expose @SerializedName("data")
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
