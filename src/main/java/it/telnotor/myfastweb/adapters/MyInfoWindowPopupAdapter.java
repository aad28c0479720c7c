/*
 * Supplies the Google Maps info window for shop markers by looking each marker up in the shared
 * marker-to-shop map. The window is one layout, inflated once in the constructor and refilled for
 * every marker with the marker title and the icon of the shop's type.
 */
package it.telnotor.myfastweb.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.presenter.ShopsPresenterImpl;

import java.util.Map;

public class MyInfoWindowPopupAdapter implements GoogleMap.InfoWindowAdapter {

    private final View myContentsView;
    private Map<Marker, Shop> markersMap;
    private static final String TAG = MyInfoWindowPopupAdapter.class.getName();

    @SuppressLint("InflateParams")
    public MyInfoWindowPopupAdapter(Activity activity, Map<Marker, Shop> markersMap) {

        myContentsView = activity.getLayoutInflater().inflate(R.layout.info_window_shop, null);
        this.markersMap = markersMap;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map asks for contents only when getInfoWindow returns null, and null here too leaves
        // it the default window.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        Shop shop = markersMap.get(marker);
        if (shop != null)
        {
            TextView txtTitle = myContentsView.findViewById(R.id.tv_address_shop);
            ImageView icon = myContentsView.findViewById(R.id.iv_shop_type);
            txtTitle.setText(marker.getTitle());
            ShopType type = ShopType.fromString(shop.getType());
            icon.setImageResource(ShopsPresenterImpl.getIconFromShopType(type));
            return myContentsView;
        }
        // A marker absent from the map gets null, which hands the window back to getInfoContents.
        return null;
    }
}
