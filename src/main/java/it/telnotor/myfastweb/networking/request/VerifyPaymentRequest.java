/*
 * Builds the request body for the payment verification service. The constructor passes the
 * endpoint, VerifyPaymentResponse and the listeners to BaseFallbackCacheRequest, then stores the
 * shop and payment identifiers, which Gson writes as "shopId" and "paymentId".
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.VerifyPaymentResponse;

public class VerifyPaymentRequest extends BaseFallbackCacheRequest{

    @Expose
    @SerializedName("paymentId")
    private String paymentId;

    @Expose
    @SerializedName("shopId")
    private String shopId;

    /**
     * The shop id comes first, then the payment id; both strings are stored as given, null
     * included.
     */
    public VerifyPaymentRequest(String shopId,
                                String paymentId,
                                Response.Listener responseListener,
                                Response.ErrorListener errorListener) {
        super(Services.SERVICE_VERIFY_PAYMENT,VerifyPaymentResponse.class, responseListener, errorListener);

        this.paymentId = paymentId;
        this.shopId=shopId;

    }
}
