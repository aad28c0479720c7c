/*
 * Holds the light product list that Gson reads from the "products" JSON array;
 * getLoyaltyProductsData returns that list, or null when the key is missing.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;

import java.util.List;

public class LoyaltyLightProductsData {
    @Expose
    @SerializedName("products")
    private List<LoyaltyProduct> loyaltyProductsData;

    public List<LoyaltyProduct> getLoyaltyProductsData() {
        return loyaltyProductsData;
    }
}
