/*
 * Shows a map with hotspot markers and the user's position through the HMS map and location
 * libraries, while a WowfiHeatmapPresenter decides what to draw. onCreate builds the presenter and
 * the fused location client; onViewCreated asks the child map fragment for its map, and onMapReady
 * styles it, forwards every camera move to the presenter and requests location. Device location
 * settings are checked first; once they are satisfied, or after the user accepts the change and
 * onActivityResult runs, the private startLocationUpdates registers one LocationCallback whose
 * fixes reach the presenter through onLocationChanged. The presenter answers through the
 * WowfiHeatmapView methods to move the camera, redraw the user marker and add hotspot markers.
 * Updates are removed in onPause and onDestroy and registered again in onResume once a callback
 * exists.
 */
package it.telnotor.myfastweb.fragment;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiHeatmapView;
import it.telnotor.myfastweb.bl.MyLocationManager;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseTabIconFragment;
import it.telnotor.myfastweb.model.WowfiHotspot;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.presenter.WowfiHeatmapPresenter;
import it.telnotor.myfastweb.presenter.WowfiSmallHeatmapPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

import java.util.List;

public class WowfiSmallHuaweiHeatMapFragment extends BaseTabIconFragment implements OnMapReadyCallback,
        WowfiHeatmapView, BannerButtonListener, HuaweiApiClient.OnConnectionFailedListener, HuaweiApiClient.ConnectionCallbacks,
        LocationListener {

    private static final String TAG = WowfiSmallHuaweiHeatMapFragment.class.getName();
    /**
     * Argument key: when the fragment's arguments hold true under it, onCreateView calls the
     * presenter's expand action right away, as if an expand button had been tapped.
     */
    public static final String ARGS_DEEPLINK_OPEN_FULL_HEATMAP = "args_deeplink_open_full_heatmap";

    /**
     * Tuning read by createDefaultLocationRequest: a normal interval of 10 s, a fastest interval
     * of 5 s, and no update until the device has moved at least 50 m.
     */
    private static final int INTERVAL_MILLIS = 10000;
    private static final int MIN_DISTANCE_METERS = 50;

    private static final int FASTEST_INTERVAL_MILLIS = 5000;
    /**
     * Request code passed to startResolutionForResult and checked again in onActivityResult to
     * learn whether the user accepted the settings change.
     */
    private static final int REQUEST_CHECK_SETTINGS = 234;
    private WowfiHeatmapPresenter wowfiHeatmapPresenter;

    /**
     * Null until onMapReady stores the map; centerMapOnPosition, updateUserPositionOnMap and
     * loadHotspotsInHeatmap skip their work while it is null.
     */
    private HuaweiMap mHMap;
    /**
     * Kept so that updateUserPositionOnMap can remove the old marker before adding the new one,
     * leaving a single position marker.
     */
    private Marker mHUserMarker;
    private FusedLocationProviderClient mHClient;
    private MyLocationManager locationManager;
    private LocationRequest locationRequest;
    /**
     * Non-null only after the private startLocationUpdates has registered updates; onResume,
     * onPause and onDestroy treat a non-null value as the sign that updates were started.
     */
    private LocationCallback locationCallback;
    /**
     * Set to true by requestLocationUpdates and cleared by onLocationChanged, so only the first
     * fix after a request reaches the presenter with the flag set.
     */
    private boolean firstLocationUpdate;
    /**
     * Latest fix from the callback; requestLocationUpdates sends it to the presenter at once when
     * one is already known.
     */
    private Location lastLocation;

    /**
     * Creates a location request for location updates.
     *
     * @return a new {@code LocationRequest} object.
     */
    private static LocationRequest createDefaultLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(INTERVAL_MILLIS);
        locationRequest.setFastestInterval(FASTEST_INTERVAL_MILLIS);
        locationRequest.setSmallestDisplacement(MIN_DISTANCE_METERS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    @Override
    public String getScreenName() {
        // A null scope, or any scope other than light, falls through to the second name.
        if (SessionManager.getInstance().getScope() != null && SessionManager.getInstance().getScope().equals(AuthScope.light))
            return "App Light - WOW FI - Mappa di calore";

        return "WOW FI - Home";
    }

    @Override
    public int getSectionIconId() {
        return R.drawable.ic_tab_channel;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter takes this fragment as its view, and every later map and location callback
        // goes through it, so it is built first.
        wowfiHeatmapPresenter = new WowfiSmallHeatmapPresenterImpl(this);
        locationManager = MyLocationManager.INSTANCE;

        mHClient = LocationServices.getFusedLocationProviderClient(MyTelnotor.getGlobalContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wowfi_heatmap_huawei_small_fragment, container, false);
        if (view != null) {
            ImageView lightBtn = view.findViewById(R.id.wowfiLightExpand);
            ImageView fullBtn = view.findViewById(R.id.wowfiFullExpand);
            // Only one expand button is made visible: the full one for the full scope, and the
            // light one for any other scope, including null.
            if (SessionManager.getInstance().getScope() == AuthScope.full) {
                fullBtn.setVisibility(View.VISIBLE);
            } else {
                lightBtn.setVisibility(View.VISIBLE);
            }
            // Both buttons share one handler built on this fragment, and onButtonClicked treats
            // either id the same way.
            BannerClickHandler clickHandler = new BannerClickHandler(this);
            lightBtn.setOnClickListener(clickHandler);
            fullBtn.setOnClickListener(clickHandler);

            // The deep-link flag triggers the expand action during view creation, before the map
            // has been requested.
            if (getArguments() != null && getArguments().getBoolean(ARGS_DEEPLINK_OPEN_FULL_HEATMAP, false)) {
                wowfiHeatmapPresenter.onExpandButtonClicked();
            }
        }

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map lives in a child fragment of the inflated layout, and getMapAsync later calls
        // onMapReady on this fragment; if the child is not found, no map callback comes.
        SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates stopped in onPause start again once the screen is back.
        if (locationCallback != null) {
            startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        // Stops updates while the screen is hidden; the callback reference is kept so onResume can
        // register again.
        if (locationCallback != null) {
            mHClient.removeLocationUpdates(locationCallback);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (locationCallback != null) {
            mHClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes markers and other map content when the view goes; the map reference itself is
        // not cleared.
        if (mHMap != null) {
            mHMap.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only a hint to the runtime to collect garbage, which it may ignore.
        System.gc();
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        // Does nothing if the fragment is no longer attached, so in that case no location request
        // starts from here either.
        if (getActivity() != null) {
            DLog.d(TAG, "onMapReady");
            mHMap = map;

            // The presenter is told the map is ready, with a fixed region name, before styling and
            // listeners are set up.
            wowfiHeatmapPresenter.onMapReady("Italia");

            mHMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.google_map_style));
            mHMap.setBuildingsEnabled(false);
            // Even with both location permissions, the built-in my-location layer stays off,
            // because the user's position is drawn as a custom marker by updateUserPositionOnMap.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                mHMap.setMyLocationEnabled(false);
            }

            UiSettings mapSettings = mHMap.getUiSettings();
            mapSettings.setAllGesturesEnabled(true);
            mapSettings.setMapToolbarEnabled(false);
            mapSettings.setZoomControlsEnabled(false);

            // The zoom floor comes from the presenter implementation's constant, so the map and
            // the presenter share one limit.
            mHMap.setMinZoomPreference(WowfiSmallHeatmapPresenterImpl.MIN_ZOOM_LEVEL);
            // On every camera move, the center and the four corners of the visible region are
            // converted to MyLatLng and MyVisibleRegion values and passed to the presenter, so it
            // never sees HMS types.
            mHMap.setOnCameraMoveListener(() -> {
                DLog.d(TAG, "onCameraChange: " + mHMap.getCameraPosition().target.toString() +
                        ", zoom: " + mHMap.getCameraPosition().zoom);
                MyLatLng myLatLng = new MyLocationManager.MyLatLng(mHMap.getCameraPosition().target.latitude, mHMap.getCameraPosition().target.longitude);
                MyLatLng nearLeft = new MyLocationManager.MyLatLng(mHMap.getProjection().getVisibleRegion().nearLeft.latitude, mHMap.getProjection().getVisibleRegion().nearLeft.longitude);
                MyLatLng nearRight = new MyLocationManager.MyLatLng(mHMap.getProjection().getVisibleRegion().nearRight.latitude, mHMap.getProjection().getVisibleRegion().nearRight.longitude);
                MyLatLng farLeft = new MyLocationManager.MyLatLng(mHMap.getProjection().getVisibleRegion().farLeft.latitude, mHMap.getProjection().getVisibleRegion().farLeft.longitude);
                MyLatLng farRight = new MyLocationManager.MyLatLng(mHMap.getProjection().getVisibleRegion().farRight.latitude, mHMap.getProjection().getVisibleRegion().farRight.longitude);
                MyLocationManager.MyVisibleRegion region = new MyLocationManager.MyVisibleRegion(nearLeft, nearRight, farLeft, farRight);
                wowfiHeatmapPresenter.cameraPositionChanged(myLatLng, region);
            });

            // Location requests start here, once the map exists and can show the fixes.
            requestLocationUpdates();
        }
    }

    @Override
    public void centerMapOnPosition(MyLocationManager.MyLatLng centerInNewPositionMyLatLng, float zoom) {
        // Animates to the new center and zoom instead of jumping; the call is ignored before the
        // map is ready.
        if (mHMap != null)
            mHMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerInNewPositionMyLatLng.getLatitude(), centerInNewPositionMyLatLng.getLongitude()), zoom));
    }

    @Override
    public void updateUserPositionOnMap(MyLatLng myLatLng) {
        DLog.d(TAG, "updatePositionOnMap:" + myLatLng.toString());
        // The options are built even without a map; only adding the marker is guarded.
        MarkerOptions options = new MarkerOptions().position(new LatLng(myLatLng.getLatitude(), myLatLng.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_posizione_blue_24px));

        if (mHMap != null) {
            if (mHUserMarker != null)
                mHUserMarker.remove();
            mHUserMarker = mHMap.addMarker(options);
        }
    }

    @Override
    public void loadHotspotsInHeatmap(List<WowfiHotspot> hotspotList) {
        if (mHMap == null || hotspotList == null) {
            return;
        }

        for (WowfiHotspot vo : hotspotList) {
            // The factory gets the application context on each pass, before fromResource loads the
            // icon.
            BitmapDescriptorFactory.setContext(MyTelnotor.getGlobalContext());
            LatLng latLngVo = new LatLng(vo.getGpsLocation().getLatitude(), vo.getGpsLocation().getLongitude());
            MarkerOptions options = new MarkerOptions().position(latLngVo)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_wowfi))
                    .clusterable(true);
            mHMap.addMarker(options);
        }

        // markers are clustered only below zoom level 17
        mHMap.setMarkersClustering(mHMap.getCameraPosition().zoom < 17.0F);
    }

    @Override
    public void loadFwHotspotsInHeatmap(List<WowfiHotspot> hotspotList) {
        // Adds a titled marker with its own icon for each entry; unlike those from
        // loadHotspotsInHeatmap, these markers are not made clusterable.
        for (WowfiHotspot vo : hotspotList) {
            LatLng latLngVo = new LatLng(vo.getGpsLocation().getLatitude(), vo.getGpsLocation().getLongitude());

            MarkerOptions options = new MarkerOptions().position(latLngVo)
                    .title(MyTelnotor.getGlobalContext().getString(R.string.huawei_store))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.huawei_map_marker));

            mHMap.addMarker(options);
        }
    }

    @Override
    public void requestLocationUpdates() {
        // Proceeds only with a manager, an attached activity and permissions accepted by
        // MyLocationManager.checkPermissions; otherwise nothing is requested.
        if (locationManager != null && getActivity() != null && locationManager.checkPermissions(getActivity())) {
            // Resetting the flag marks the next fix as the first one after this request.
            firstLocationUpdate = true;
            locationRequest = createDefaultLocationRequest();
            startLocationUpdates(getActivity(), locationRequest);

            // A fix that is already known is sent at once, flagged as first, without waiting for
            // the new request to deliver one.
            if (lastLocation != null) wowfiHeatmapPresenter.locationUpdateAvailable(lastLocation, true);
        }
    }

    /**
     * Asks the settings client whether the device settings meet the request before any update is
     * registered; with setAlwaysShow, the settings dialog is requested whenever a change is
     * needed.
     */
    public void startLocationUpdates(@NonNull Activity activity, @NonNull LocationRequest locationRequest) {
        DLog.d(TAG, "startLocationUpdates");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(task -> {
                    try {
                        // Throws ResolvableApiException when the settings check fails; on success
                        // the response is not used, and only starting the updates matters.
                        LocationSettingsResponse locationSettingsResponse =
                                task.getResultThrowException(ResolvableApiException.class);
                        startLocationUpdates();
                    } catch (ResolvableApiException e) {
                        DLog.d(TAG, e.toString());
                        int statusCode = e.getStatusCode();
                        // Any status code other than the two handled below leaves updates
                        // unregistered.
                        switch (statusCode) {
                            // resolution required: ask the user to change the location settings
                            case 6:
                                try {
                                    // The user's answer comes back in onActivityResult under
                                    // REQUEST_CHECK_SETTINGS.
                                    e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException ex) {
                                }
                                break;
                            // success
                            case 0:
                                startLocationUpdates();
                                break;
                        }
                    }
                });
    }

    @Override
    public void onConnected() {
        // Callback from HuaweiApiClient once it is connected; the presenter is told it may now
        // request updates.
        wowfiHeatmapPresenter.readyToRequestUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Reached from the LocationCallback in the private startLocationUpdates. Each fix goes out
        // with the current flag, which is then cleared, so after one requestLocationUpdates call
        // only the first fix carries true.
        wowfiHeatmapPresenter.locationUpdateAvailable(location, firstLocationUpdate);
        firstLocationUpdate = false;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Only an accepted settings change starts updates; any other result leaves them
                // off until requestLocationUpdates runs again.
                if (resultCode == Activity.RESULT_OK) {
                    startLocationUpdates();
                }
                break;
        }
    }

    @Override
    public void onButtonClicked(int bannerType) {
        // Both expand ids lead to the same presenter call, and any other banner type is ignored.
        switch (bannerType) {
            case R.id.wowfiLightExpand: // no break
            case R.id.wowfiFullExpand:
                wowfiHeatmapPresenter.onExpandButtonClicked();
        }
    }

    /**
     * Registers the single LocationCallback with the fused client. It is reached from onResume,
     * from a successful settings check and from an accepted settings change.
     */
    private void startLocationUpdates() {
        // Returns early only when neither fine nor coarse permission is granted, so either one
        // alone is enough to continue.
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            return;
        }

        // Any earlier callback is removed so only one set of updates stays registered.
        if (locationCallback != null) {
            mHClient.removeLocationUpdates(locationCallback);
        }
        // A fresh request with the same settings that createDefaultLocationRequest always gives.
        locationRequest = createDefaultLocationRequest();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Each result's last location is stored before being forwarded, so a later
                // requestLocationUpdates can send it again right away.
                lastLocation = locationResult.getLastLocation();
                onLocationChanged(lastLocation);
            }
        };
        // Looper.myLooper() delivers the callbacks on the looper of the thread that registers
        // them.
        mHClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.myLooper());
    }


}
