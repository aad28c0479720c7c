package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a customer cluster (the group of customers a product is meant for); missing
 * strings deserialize as null.
 */
public class LoyaltyClusterInfo {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
