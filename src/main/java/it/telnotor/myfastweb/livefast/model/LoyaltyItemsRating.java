/*
 * Read-only record of one account's rating of one loyalty item, filled by Gson from the keys in
 * the annotations; with no setters, the values change only by parsing.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyItemsRating {

    @SerializedName("accountId")
    @Expose
    private int accountId;

    /**
     * Timestamps stay raw strings; any parsing or formatting is left to callers.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("loyaltyItemId")
    @Expose
    private int loyaltyItemId;

    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;


    public int getAccountId() {
        return accountId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLoyaltyItemId() {
        return loyaltyItemId;
    }

    public int getRating() {
        return rating;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
