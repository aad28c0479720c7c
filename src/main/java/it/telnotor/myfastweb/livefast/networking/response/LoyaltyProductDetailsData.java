/*
 * Carries the detail payload for one loyalty product: Gson fills each field from the JSON key in
 * its annotation, and the getters hand the values back unchanged. Absent keys leave lists and
 * strings null, the flags false and the reason code 0, so callers must handle those defaults.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyCategory;
import it.telnotor.myfastweb.livefast.model.LoyaltyClusterInfoExt;
import it.telnotor.myfastweb.livefast.model.LoyaltyItemsRating;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.LoyaltyVenue;
import it.telnotor.myfastweb.model.IWData;
import it.telnotor.myfastweb.model.VenueCategory;

import java.util.List;

public class LoyaltyProductDetailsData {

    /**
     * Venue categories, typed differently from productCategories, which holds LoyaltyCategory
     * entries.
     */
    @Expose
    @SerializedName(value = "categories")
    private List<VenueCategory> categories;
    /**
     * Has no private modifier, so classes in this package can read it directly as well as through
     * getClusters.
     */
    @Expose
    @SerializedName(value = "clusters")
    List<LoyaltyClusterInfoExt> clusters;
    /**
     * Mapped from the snake_case key "gotomap_cta", unlike the camelCase keys around it.
     */
    @Expose
    @SerializedName(value = "gotomap_cta")
    private String gotomapCta;
    /**
     * A plain int, so a missing key reads as 0 and cannot be told apart from a 0 that was sent.
     */
    @Expose
    @SerializedName(value = "irredeemabilityReasonCode")
    private int irredeemabilityReasonCode;
    @Expose
    @SerializedName(value = "isCTAEnabled")
    private boolean isCTAEnabled;
    @Expose
    @SerializedName(value = "isShareable")
    private boolean isShareable;
    @Expose
    @SerializedName(value = "isValid")
    private boolean isValid;
    @Expose
    @SerializedName(value = "iwData")
    private IWData iwData;
    @Expose
    @SerializedName(value = "productCategories")
    private List<LoyaltyCategory> productCategories;
    @Expose
    @SerializedName(value = "products")
    private List<LoyaltyProduct> products;
    /**
     * Read through isRatedFromUser, and false when the key is absent.
     */
    @Expose
    @SerializedName(value = "ratedFromUser")
    private boolean ratedFromUser;
    @Expose
    @SerializedName(value = "ratings")
    private List<LoyaltyItemsRating> ratings;
    @Expose
    @SerializedName(value = "venues")
    private List<LoyaltyVenue> venues;
    @Expose
    @SerializedName(value = "whereToRedeem")
    private String whereToRedeem;

    /**
     * Gson can use this no-argument constructor to create instances before it sets the fields.
     */
    public LoyaltyProductDetailsData() {
    }

    public List<VenueCategory> getCategories() {
        return categories;
    }

    public List<LoyaltyClusterInfoExt> getClusters() {
        return clusters;
    }

    public String getGotomapCta() {
        return gotomapCta;
    }

    public int getIrredeemabilityReasonCode() {
        return irredeemabilityReasonCode;
    }

    public IWData getIwData() {
        return iwData;
    }

    public List<LoyaltyCategory> getProductCategories() {
        return productCategories;
    }

    public List<LoyaltyProduct> getProducts() {
        return products;
    }

    public List<LoyaltyItemsRating> getRatings() {
        return ratings;
    }

    public List<LoyaltyVenue> getVenues() {
        return venues;
    }

    public String getWhereToRedeem() {
        return whereToRedeem;
    }

    public boolean isCTAEnabled() {
        return isCTAEnabled;
    }

    public boolean isRatedFromUser() {
        return ratedFromUser;
    }

    public boolean isShareable() {
        return isShareable;
    }

    /**
     * Reports the "isValid" flag as sent; this class checks nothing itself.
     */
    public boolean isValid() {
        return isValid;
    }
}
