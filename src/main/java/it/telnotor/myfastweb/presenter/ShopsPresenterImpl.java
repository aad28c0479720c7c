/*
 * Runs a shop-locator map. Search text and the map-ready address are turned into coordinates by
 * ShopsBL, and the view is centred on them; device locations become the user's marker; a tapped
 * marker's Shop is serialized to JSON for the details screen. ShopsBL gets this presenter as its
 * callback target, and shop lists and type changes that reach shopsListAvailable and typeChanged
 * are passed straight to ShopsView. Static helpers map a ShopType to marker drawables.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.ShopsView;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
import it.telnotor.myfastweb.bl.ShopsBL;
import it.telnotor.myfastweb.bl.callbacks.ShopsCallbacks;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.utils.DLog;

public class ShopsPresenterImpl extends SessionManagementPresenterImpl implements ShopsCallbacks, ShopsPresenter {

    /**
     * Zoom used for search results and recentering; onMapReady uses a much wider zoom of 5.
     */
    public static final float MIN_ZOOM_LEVEL = 12.9f;

    private static final String TAG = ShopsPresenterImpl.class.getName();
    private final ShopsBL shopsBL;
    private final ShopsView shopsView;

    public ShopsPresenterImpl(ShopsView view) {

        super(view);

        shopsView = view;
        shopsBL = new ShopsBL(this);
    }

    public static int getIconFromShopType(ShopType shopType) {

        // A switch on a null enum throws NullPointerException; any type not listed, ALL included,
        // gets the red marker.
        switch (shopType) {

            case VODAFONE_SHOP:
                return R.drawable.marker_neveah_green;
            case LARGE_RETAILERS:
            case AUTHORIZED_SHOPS:
                return R.drawable.marker_neveah_blue;
            default:
                return R.drawable.marker_neveah_red;
        }
    }

    public static int getSelectedMarkerFromShopType(ShopType shopType) {

        int[] selectedMarker = {R.drawable.marker_neveah_red_selected, R.drawable.marker_neveah_white_big};

        // Index 1, the big white marker, goes to that single type, and every other type gets index
        // 0, the selected red one.
        return shopType == ShopType.VODAFONE_SHOP ? selectedMarker[1] : selectedMarker[0];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        shopsView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSearchBtnPressed(String address, ShopType shopType) {

        // A null or empty address returns at once, with no error dialog.
        if (address == null || address.length() <= 0) {
            return;
        }

        // The result comes back synchronously, and null means no position was found, which leads
        // to the error dialog below.
        MyLatLng point = shopsBL.doReverseGeocoding(address, shopType);

        if (point != null) {

            shopsView.showSearchPositionOnMap(point);
            shopsView.centerMapOnPosition(point, MIN_ZOOM_LEVEL);

        } else {

            String genericErrorTitle = MyTelnotor.getGlobalContext().getString(R.string.generic_error_alert_title);
            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.store_error);
            String positiveBtnText = MyTelnotor.getGlobalContext().getString(R.string.ok);
            shopsView.showMessage(genericErrorTitle, errorMessage, positiveBtnText, null, null, null);
        }
    }

    @Override
    public void onShopMarkerClicked(Shop shop) {

        if (shop != null) {

            Bundle args = new Bundle();
            Gson gson = new Gson();
            // The Shop goes into the Bundle as a JSON string under the key "Shop" rather than as
            // an object.
            String shopJson = gson.toJson(shop);

            args.putString("Shop", shopJson);

            DLog.d(TAG, "shopName: " + shop.getName());

            shopsView.goToDetails(args);
        }
    }

    @Override
    public void updatePosition() {

        shopsView.requestLocationUpdates();
    }

    @Override
    public void readyToRequestUpdates() {

        shopsView.requestLocationUpdates();
    }

    @Override
    public void locationUpdateAvailable(Location location, boolean doRecenter) {

        MyLatLng pos = new MyLatLng(location.getLatitude(), location.getLongitude());

        shopsView.updateUserPositionOnMap(pos);

        if (doRecenter) {
            shopsView.centerMapOnPosition(pos, MIN_ZOOM_LEVEL);
        }
    }

    @Override
    public void onMapReady(String address) {

        // Searches across all shop types; if the lookup fails the map just stays where it is.
        MyLatLng point = shopsBL.doReverseGeocoding(address, ShopType.ALL);

        if (point != null) {
            shopsView.centerMapOnPosition(point, 5);
        }
    }

    @Override
    public void cameraPositionChanged(MyLatLng position, MyVisibleRegion region) {

        shopsBL.cameraPositionChanged(position, region);
    }

    @Override
    public void shopsListAvailable(Shop[] shops) {

        shopsView.loadShopsInMap(shops);
    }

    @Override
    public void typeChanged() {
        shopsView.clearMarkers();
    }
}
