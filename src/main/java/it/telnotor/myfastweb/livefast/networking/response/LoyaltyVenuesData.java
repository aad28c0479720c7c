/*
 * Holds a venue listing: the venue categories from the "categories" key and the venues from
 * "venues". Gson maps both, the getters return them unchanged, and each is null when its key is
 * missing.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyVenue;
import it.telnotor.myfastweb.model.VenueCategory;

import java.util.List;

public class LoyaltyVenuesData {

    @Expose
    @SerializedName("categories")
    private List<VenueCategory> categories;
    @Expose
    @SerializedName("venues")
    private List<LoyaltyVenue> venues;

    public List<VenueCategory> getCategories() {
        return categories;
    }

    public List<LoyaltyVenue> getVenues() {
        return venues;
    }
}
