/*
 * Groups loyalty products into one ordered, titled section of a given SectionType, built either by
 * Gson parsing or by the two constructors. The shorter constructor leaves items null. hasRewards
 * is set only by parsing and is false otherwise.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.enums.SectionType;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyItem;

import java.util.List;

public class ProductSectionsSchema extends LoyaltyItem {

    @SerializedName("hasRewards")
    @Expose
    private boolean hasRewards;

    /**
     * order, title and items have package access, so classes in this package can change them
     * directly without setters.
     */
    @SerializedName("order")
    @Expose
    int order;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("type")
    @Expose
    private SectionType type;

    @SerializedName("items")
    @Expose
    List<LoyaltyProduct> items;

    public ProductSectionsSchema(int order, String title, SectionType type) {
        this.order = order;
        this.title = title;
        this.type = type;
    }

    public List<LoyaltyProduct> getItems() {
        return items;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public SectionType getType() {
        return type;
    }

    public boolean isHasRewards() {
        return hasRewards;
    }

    /**
     * Stores the passed list itself, so later changes to that list show through getItems.
     */
    public ProductSectionsSchema(int order, String title, SectionType type, List<LoyaltyProduct> items) {
        this.order = order;
        this.title = title;
        this.type = type;
        this.items = items;
    }
}
