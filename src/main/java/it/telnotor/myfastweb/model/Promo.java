package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promotion as received. The expiration date and price stay strings, so no number or date
 * arithmetic happens here.
 */
public class Promo {
    @Expose
    @SerializedName("expiration")
    private String expiration;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    public String getExpiration() {
        return expiration;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
