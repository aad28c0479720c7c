package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.google.gson.Gson;

public class GetPaymentUrlData {

    @RequestField @RequestFieldName("callbackURL")
    private String callbackURL;

    @RequestField @RequestFieldName("paymentId")
    private String paymentId;

    @RequestField @RequestFieldName("paymentURL")
    private String paymentURL;

    @RequestField @RequestFieldName("shopId")
    private String shopId;

    public String getCallbackURL() {
        return callbackURL;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * The getter spells "Url" while the field and JSON key spell "URL".
     */
    public String getPaymentUrl() {
        return paymentURL;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Each call builds a new Gson and prints the fields as JSON; Gson leaves null fields out by
     * default.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
