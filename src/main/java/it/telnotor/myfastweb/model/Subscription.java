package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.SubscriptionType;

import java.util.List;

/**
 * A subscription with its promotions. The price and expiration date stay as the strings received.
 */
public class Subscription {

    @Expose
    @SerializedName("expiration")
    private String expiration;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("promo")
    private List<Promo> promo;

    /**
     * Stored as the raw string. The shown code does not parse or validate the colour format.
     */
    @Expose
    @SerializedName("rgbCode")
    private String rgbCode;

    @Expose
    @SerializedName("type")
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
