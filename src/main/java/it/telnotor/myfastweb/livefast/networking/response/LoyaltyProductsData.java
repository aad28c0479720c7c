/*
 * Holds the products page payload: a single hero product from the "hero" key and a list of
 * sections from "sections". Gson fills both, and each is null when its key is missing.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.ProductSectionsSchema;

import java.util.List;

public class LoyaltyProductsData {
    @Expose
    @SerializedName("hero")
    private LoyaltyProduct heroProduct;
    @Expose
    @SerializedName("sections")
    private List<ProductSectionsSchema> sections;

    public LoyaltyProduct getHeroProduct() {
        return heroProduct;
    }

    public List<ProductSectionsSchema> getSections() {
        return sections;
    }
}
