package it.telnotor.myfastweb.model;

import serialization.RequestField;
import serialization.RequestFieldName;

/**
 * A promotion as received. The expiration date and price stay strings, so no number or date
 * arithmetic happens here.
 */
public class Promo {
    @RequestField
    @RequestFieldName("expiration")
    private String expiration;

    @RequestField
    @RequestFieldName("name")
    private String name;

    @RequestField
    @RequestFieldName("price")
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
