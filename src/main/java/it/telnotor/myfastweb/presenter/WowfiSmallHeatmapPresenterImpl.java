/*
 * Links a small hotspot map view to WowfiHeatmapBL. Camera moves are passed to the BL, and the
 * BL's callbacks send hotspot lists and location fixes back to the view. The expand button opens
 * the full heatmap screen through PlatformAvailability.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.location.Location;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.WowfiHeatmapView;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
import it.telnotor.myfastweb.bl.WowfiHeatmapBL;
import it.telnotor.myfastweb.bl.callbacks.WowfiHeatmapCallbacks;
import it.telnotor.myfastweb.model.WowfiHotspot;
import it.telnotor.myfastweb.utils.PlatformAvailability;

import java.util.List;

public class WowfiSmallHeatmapPresenterImpl extends SessionManagementPresenterImpl
    implements WowfiHeatmapPresenter, WowfiHeatmapCallbacks {

  /**
   * Tablets zoom closer, 16 against 14; this level is used when the map centers on the first
   * location fix.
   */
  public static final float MIN_ZOOM_LEVEL = MyTelnotor.isTablet() ? 16.0f : 14.0f;
  private static final String TAG = WowfiSmallHeatmapPresenterImpl.class.getSimpleName();
  private final WowfiHeatmapBL wowfiHeatmapBL;
  private final WowfiHeatmapView wowfiHeatmapView;
  /**
   * Makes sure location updates are requested at most once for each presenter instance.
   */
  private boolean alreadyAskedUpdates;

  public WowfiSmallHeatmapPresenterImpl(WowfiHeatmapView wowfiHeatmapView) {
    super(wowfiHeatmapView);
    this.wowfiHeatmapView = wowfiHeatmapView;
    wowfiHeatmapBL = new WowfiHeatmapBL(this);
  }

  @Override
  public void cameraPositionChanged(MyLatLng latLng, MyVisibleRegion myVisibleRegion) {
    wowfiHeatmapBL.cameraPositionChanged(latLng, myVisibleRegion);
  }

  @Override
  public void fwHotspotsListAvailable(List<WowfiHotspot> fwhotspots) {
    wowfiHeatmapView.loadFwHotspotsInHeatmap(fwhotspots);
  }

  @Override
  public void hotspotsListAvailable(List<WowfiHotspot> hostHosts) {
    wowfiHeatmapView.loadHotspotsInHeatmap(hostHosts);
  }

  @Override
  public void locationUpdateAvailable(Location location, boolean isFirstUpdate) {
    MyLatLng newLocation = new MyLatLng(location.getLatitude(), location.getLongitude());
    wowfiHeatmapView.updateUserPositionOnMap(newLocation);

    // Only the first fix moves the camera; later fixes update just the user marker.
    if (isFirstUpdate) {
      wowfiHeatmapView.centerMapOnPosition(newLocation, MIN_ZOOM_LEVEL);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent args) {
    wowfiHeatmapView.onActivityResult(requestCode, resultCode, args);
  }

  @Override
  public void onExpandButtonClicked() {
    PlatformAvailability.INSTANCE.goToHeatmapActivity(wowfiHeatmapView, TAG);
  }

  @Override
  public void onMapReady(String coordinates) {
    // Coordinates are reverse geocoded by the BL. On a null result the map is left as it is;
    // otherwise it centers at zoom 5, much farther out than MIN_ZOOM_LEVEL.
    MyLatLng latLng = wowfiHeatmapBL.doReverseGeocoding(coordinates);
    if (latLng != null) {
      wowfiHeatmapView.centerMapOnPosition(latLng, 5f);
    }
  }

  @Override
  public void readyToRequestUpdates() {
    if (!alreadyAskedUpdates) {
      alreadyAskedUpdates = true;
      wowfiHeatmapView.requestLocationUpdates();
    }
  }

}
