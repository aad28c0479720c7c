/*
 * Holds the four payment strings the server sends under "data"; each one is read-only once Gson
 * has filled it.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

public class GetPaymentUrlData {

    @Expose @SerializedName("callbackURL")
    private String callbackURL;

    @Expose @SerializedName("paymentId")
    private String paymentId;

    @Expose @SerializedName("paymentURL")
    private String paymentURL;

    @Expose @SerializedName("shopId")
    private String shopId;

    public String getCallbackURL() {
        return callbackURL;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentUrl() {
        return paymentURL;
    }

    public String getShopId() {
        return shopId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
