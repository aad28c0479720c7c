package it.telnotor.myfastweb.model;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.enums.SubscriptionType;

import java.util.List;

/**
 * A subscription with its promotions. The price and expiration date stay as the strings received.
 */
public class Subscription {

    @RequestField
    @RequestFieldName("expiration")
    private String expiration;

    @RequestField
    @RequestFieldName("id")
    private int id;

    @RequestField
    @RequestFieldName("label")
    private String label;

    @RequestField
    @RequestFieldName("name")
    private String name;

    @RequestField
    @RequestFieldName("price")
    private String price;

    @RequestField
    @RequestFieldName("promo")
    private List<Promo> promo;

    /**
     * Stored as the raw string. The shown code does not parse or validate the colour format.
     */
    @RequestField
    @RequestFieldName("rgbCode")
    private String rgbCode;

    @RequestField
    @RequestFieldName("type")
    private SubscriptionType type;

    /**
     * The no-argument constructor leaves every field null or zero. The label, promo list and
     * rgbCode are never set by either constructor.
     */
    public Subscription() {
    }

    public String getExpiration() {
        return expiration;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<Promo> getPromo() {
        return promo;
    }

    public String getRgbCode() {
        return rgbCode;
    }

    public SubscriptionType getType() {
        return type;
    }

    /**
     * Fills id, type, name, price and expiration only. The label, promo list and rgbCode are left
     * null.
     */
    public Subscription(int id, SubscriptionType type, String name, String price, String expiration) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.price = price;
        this.expiration = expiration;
    }
}
