/*
 * Shop map screen: the presenter opens a shop's details from a Bundle, asks for location updates,
 * places search and user positions, centers the map with or without a zoom, clears markers and
 * draws shops from an array.
 */
package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.MyLocationManager;
import it.telnotor.myfastweb.model.Shop;
import android.content.Intent;

public interface ShopsView extends BaseView {
    void goToDetails(Bundle args);

    void requestLocationUpdates();

    void showSearchPositionOnMap(MyLocationManager.MyLatLng myLatLng);

    void updateUserPositionOnMap(MyLocationManager.MyLatLng myLatLng);

    void centerMapOnPosition(MyLocationManager.MyLatLng myLatLng);

    void centerMapOnPosition(MyLocationManager.MyLatLng myLatLng, float zoom);

    void clearMarkers();

    void loadShopsInMap(Shop[] shopsList);

    /**
     * Hands the screen an activity result by request code, result code and Intent data.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
