/*
 * Declares a heat-map screen of WOW-Fi hotspots: it moves the user marker, centres the map at a
 * given zoom, loads two separate hotspot lists into the map, asks for location updates and
 * receives activity results.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.model.WowfiHotspot;

import java.util.List;
import android.content.Intent;

public interface WowfiHeatmapView extends BaseView {
    void updateUserPositionOnMap(MyLatLng center);

    void centerMapOnPosition(MyLatLng position, float zoom);

    void loadHotspotsInHeatmap(List<WowfiHotspot> hotspotList);

    void loadFwHotspotsInHeatmap(List<WowfiHotspot> hotspotList);

    void requestLocationUpdates();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
