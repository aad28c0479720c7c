package it.telnotor.myfastweb.livefast.activities.interfaces;

import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * The venues screen of a LiveFAST product: the same venues on a map or in a list.
 */
public interface LivefastVenuesView extends BaseView {

    /**
     * Builds the map and the list on the venues in the bundle; with a null bundle nothing is
     * shown.
     */
    void initViews(Bundle bundle);

    /**
     * @param shouldUpdateAddress true to move the map to the address typed in the search field
     */
    void showMapMode(boolean shouldUpdateAddress);

    void showListMode();
}
