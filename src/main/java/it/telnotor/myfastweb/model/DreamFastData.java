/*
 * Holds the data object of GetDreamfastResponse, which Gson fills through the @SerializedName
 * keys: a LoyaltyProduct, a list of related products, an IWData block, share and rating flags and
 * an end message. Callers read it through the getters, and three of the fields can also be
 * replaced through setters.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;

import java.util.List;

public class DreamFastData {

    @Expose @SerializedName("isShareable") private boolean isShareable;
    @Expose @SerializedName("product") private LoyaltyProduct loyaltyProduct;
    @Expose @SerializedName("iwData") private IWData iwData;
    @Expose @SerializedName("ratedFromUser") private boolean ratedFromUser;
    @Expose @SerializedName("attemptedEndMessage") private String attemptedEndMessage;
    /**
     * relatedItems, ratedFromUser and isShareable have getters but no setters, so only
     * deserialization fills them. A missing key leaves the list null and the flags false.
     */
    @Expose @SerializedName("relatedItems") private List<LoyaltyProduct> relatedItems;

    /**
     * Gson can build the object through this no-argument constructor, so every field starts at its
     * Java default until JSON or a setter fills it.
     */
    public DreamFastData() {

    }

    public String getAttemptedEndMessage() {
        return attemptedEndMessage;
    }

    public IWData getIwData() {
        return iwData;
    }

    public LoyaltyProduct getLoyaltyProduct() {
        return loyaltyProduct;
    }

    public List<LoyaltyProduct> getRelatedItems() {
        return relatedItems;
    }

    public boolean isRatedFromUser() {
        return ratedFromUser;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setAttemptedEndMessage(String attemptedEndMessage) {
        this.attemptedEndMessage = attemptedEndMessage;
    }

    public void setIwData(IWData iwData) {
        this.iwData = iwData;
    }

    public void setLoyaltyProduct(LoyaltyProduct loyaltyProduct) {
        this.loyaltyProduct = loyaltyProduct;
    }
}
