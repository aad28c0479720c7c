package it.telnotor.myfastweb.presenters;

import android.os.Bundle;

/**
 * Venues of a LiveFAST product, shown on a map or in a list.
 */
public interface VenuesPresenter {

    /**
     * Key of the venues (JSON list of LoyaltyVenue) in the bundle handed to the map and list.
     */
    String EXTRA_VENUES_JSON = "extra_venues_json";

    /**
     * Loads the venues of the product whose id is in the extras under "extra_venues".
     */
    void init(Bundle extras);

    void onShowMapClicked();

    void onShowListClicked();

    void onSearchClicked();
}
