/*
 * Declares the calls the shop map screen makes into its presenter: starting the map, following the
 * user's location and camera, searching by address and shop type, and handling marker taps.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.location.Location;

import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;

/**
 * What the shop map asks of its presenter.
 */
public interface ShopsPresenter {
    void onMapReady(String address);
    void readyToRequestUpdates();
    void updatePosition();
    void locationUpdateAvailable(Location location, boolean doRecenter);
    void cameraPositionChanged(MyLatLng position, MyVisibleRegion region);
    void onSearchBtnPressed(String address, ShopType shopType);
    void onShopMarkerClicked(Shop shop);
    /**
     * The screen's activity result is passed through unchanged, request code included.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
