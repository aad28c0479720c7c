package it.telnotor.myfastweb.networking.request;

import annotations.RequestField;
import annotations.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.VerifyPaymentResponse;

public class VerifyPaymentRequest extends BaseFallbackCacheRequest{

    @RequestField
    @RequestFieldName("paymentId")
    private String paymentId;

    @RequestField
    @RequestFieldName("shopId")
    private String shopId;

    public VerifyPaymentRequest(String shopId,
                                String paymentId,
                                Response.Listener responseListener,
                                Response.ErrorListener errorListener) {
        super(Services.SERVICE_VERIFY_PAYMENT,VerifyPaymentResponse.class, responseListener, errorListener);

        this.paymentId = paymentId;
        this.shopId=shopId;

    }
}
