/*
 * Stand-in for Huawei Mobile Services (HMS Core) Map Kit, which no registry serves: only the
 * classes and members the app calls. A plain map without tiles: it keeps its markers, camera and
 * listeners, and draws nothing of its own but the info window of a tapped marker.
 */
package com.huawei.hms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map without tiles: it keeps markers and the camera. Once loaded, and after each camera move
 * (which first tells the move listener), it tells the idle listener; the visible region follows
 * from the camera and the map view's size. A tap on the map's view goes to the marker drawn
 * there (its click listener, and unless that takes the tap, the marker's info window from the
 * info window adapter), to the info window shown there, or else to the map click listener.
 */
public final class HuaweiMap implements Marker.Owner {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float TILE_SIZE_DP = 256f;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 3f);
    private float minZoom = 3f;
    private float maxZoom = 20f;
    private MapStyleOptions style;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private boolean markersClustering;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private InfoWindowAdapter infoWindowAdapter;
    private boolean loaded;
    private View infoWindow;
    private Marker infoWindowMarker;

    HuaweiMap(View view) {
        this.view = view;
    }

    /**
     * The map has drawn its first frame: the camera stands still at its start, and the idle
     * listener hears it once, as after any move.
     */
    void loaded() {
        if (!loaded) {
            loaded = true;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean setMapStyle(MapStyleOptions options) {
        style = options;
        return options != null;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (camera.zoom < minZoom) {
            camera = CameraPosition.fromLatLngZoom(camera.target, minZoom);
        }
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (camera.zoom > maxZoom) {
            camera = CameraPosition.fromLatLngZoom(camera.target, maxZoom);
        }
    }

    public void setMarkersClustering(boolean enabled) {
        markersClustering = enabled;
    }

    public boolean isMarkersClustering() {
        return markersClustering;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(minZoom, Math.min(maxZoom, update.zoom));
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1f;
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        double worldPx = TILE_SIZE_DP * density * Math.pow(2.0, camera.zoom);
        double lngSpan = width / worldPx * 360.0;
        double latSpan = height / worldPx * 360.0;
        double north = Math.min(85.0, camera.target.latitude + latSpan / 2.0);
        double south = Math.max(-85.0, camera.target.latitude - latSpan / 2.0);
        double west = camera.target.longitude - lngSpan / 2.0;
        double east = camera.target.longitude + lngSpan / 2.0;
        LatLng nearLeft = new LatLng(south, west);
        LatLng nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west);
        LatLng farRight = new LatLng(north, east);
        return new Projection(new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight)));
    }

    /** The point of the map's view where a place is drawn. */
    private float[] pointOf(LatLng at) {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        double x = (at.longitude - bounds.southwest.longitude) / (bounds.northeast.longitude - bounds.southwest.longitude);
        double y = (bounds.northeast.latitude - at.latitude) / (bounds.northeast.latitude - bounds.southwest.latitude);
        return new float[] {(float) (x * view.getWidth()), (float) (y * view.getHeight())};
    }

    /** A tap at the point x, y of the map's view; a marker takes taps within 24 dp of its place. */
    void tap(float x, float y) {
        if (infoWindow != null) {
            if (x >= infoWindow.getX() && x < infoWindow.getX() + infoWindow.getWidth()
                    && y >= infoWindow.getY() && y < infoWindow.getY() + infoWindow.getHeight()) {
                if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
                return;
            }
            hideInfoWindow();
        }
        float reach = 24f * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            float[] at = pointOf(marker.getPosition());
            if (marker.isVisible() && Math.hypot(at[0] - x, at[1] - y) <= reach) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) showInfoWindow(marker, at);
                return;
            }
        }
        if (mapClickListener != null) {
            LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
            mapClickListener.onMapClick(new LatLng(
                    bounds.northeast.latitude - y / view.getHeight() * (bounds.northeast.latitude - bounds.southwest.latitude),
                    bounds.southwest.longitude + x / view.getWidth() * (bounds.northeast.longitude - bounds.southwest.longitude)));
        }
    }

    /** The marker's info window over its place: the adapter's window, or its contents, or the title. */
    private void showInfoWindow(Marker marker, float[] at) {
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null && marker.getTitle() != null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        if (window == null || !(view instanceof ViewGroup)) return;
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        window.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.round(at[0] - window.getMeasuredWidth() / 2f);
        params.topMargin = Math.round(at[1] - window.getMeasuredHeight());
        ((ViewGroup) view).addView(window, params);
        infoWindow = window;
        infoWindowMarker = marker;
    }

    private void hideInfoWindow() {
        if (infoWindow != null && infoWindow.getParent() != null) ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) hideInfoWindow();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void clear() {
        markers.clear();
        hideInfoWindow();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }
}
