/*
 * Supplies a custom info window for Huawei map markers. The marker is looked up in the shared
 * marker-to-shop map; if found, one pre-inflated view is filled with the marker title and a
 * shop-type icon and returned. The same view instance is reused for every marker, and markers with
 * no shop get null.
 */
package it.telnotor.myfastweb.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.presenter.ShopsPresenterImpl;

import java.util.Map;

public class MyHuaweiInfoWindowPopupAdapter implements HuaweiMap.InfoWindowAdapter {

    private static final String TAG = MyHuaweiInfoWindowPopupAdapter.class.getName();
    private final View myContentsView;
    /**
     * Kept by reference, so markers the caller adds to the map later are still found.
     */
    private Map<Marker, Shop> markersMap;

    @SuppressLint("InflateParams")
    public MyHuaweiInfoWindowPopupAdapter(Activity activity, Map<Marker, Shop> markersMap){
        // Inflated once with no parent, which is why the lint warning is suppressed, and refilled
        // for each marker.
        myContentsView = activity.getLayoutInflater().inflate(R.layout.telnotor_shops_map_info_window, null);
        this.markersMap = markersMap;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        Shop shop = markersMap.get(marker);
        if (shop != null){
            TextView shopName = myContentsView.findViewById(R.id.shopName);
            ImageView shopTypeIcon = myContentsView.findViewById(R.id.shopTypeIcon);
            shopName.setText(marker.getTitle());
            // The shop's type string is parsed into a ShopType, and the presenter picks the icon
            // resource for it.
            shopTypeIcon.setImageResource(ShopsPresenterImpl.getIconFromShopType(ShopType.fromString(shop.getType())));
            return myContentsView;
        } else {
            return null;
        }
    }
}
