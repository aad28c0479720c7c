/*
 * Lists the calls the WOW-Fi hotspot map makes to its presenter: map ready, location updates,
 * camera moves with the visible region, the expand button and activity results.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.location.Location;

import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;

/**
 * What the WOW-Fi hotspot map asks of its presenter.
 */
public interface WowfiHeatmapPresenter {
    void onMapReady(String coordinates);
    void readyToRequestUpdates();
    void locationUpdateAvailable(Location location, boolean isFirstUpdate);
    void cameraPositionChanged(MyLatLng latLng, MyVisibleRegion myVisibleRegion);
    void onExpandButtonClicked();
    void onActivityResult(int requestCode, int resultCode, Intent args);
}
