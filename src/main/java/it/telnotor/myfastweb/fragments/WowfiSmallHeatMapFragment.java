/*
 * Shows a small hotspot map in a tab: the user's position and two kinds of hotspot markers, all
 * supplied by a WowfiHeatmapPresenter through the WowfiHeatmapView callbacks. When the child map
 * fragment reports ready, the map is styled, clustering is wired and requestLocationUpdates starts
 * a settings check. The check may open a resolution dialog, and only after it passes does the
 * fused client deliver fixes, each forwarded to the presenter. Camera moves send the centre and
 * visible corners to the presenter, which answers by loading hotspots or moving the camera.
 * Updates stop and the map is cleared when the view is destroyed.
 */
package it.telnotor.myfastweb.fragments;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import listeners.BannerButtonListener;

import handlers.BannerClickHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.maps.android.clustering.ClusterManager;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiHeatmapView;
import it.telnotor.myfastweb.bl.MyLocationManager;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseTabIconFragment;
import it.telnotor.myfastweb.model.ClusterItemFW;
import it.telnotor.myfastweb.model.WowfiHotspot;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.presenter.WowfiHeatmapPresenter;
import it.telnotor.myfastweb.presenter.WowfiSmallHeatmapPresenterImpl;
import it.telnotor.myfastweb.utils.ClusterRendererFW;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.PlatformAvailability;

import java.util.List;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import com.google.android.gms.tasks.Task;

public class WowfiSmallHeatMapFragment extends BaseTabIconFragment implements OnMapReadyCallback, WowfiHeatmapView, BannerButtonListener, OnConnectionFailedListener, ConnectionCallbacks {

    /**
     * Argument key read in onCreateView; when true, the full heatmap is opened as soon as the view
     * is built, as if a banner had been tapped.
     */
    public static final String ARGS_DEEPLINK_OPEN_FULL_HEATMAP = "args_deeplink_open_full_heatmap";

    private static final String TAG = WowfiSmallHeatMapFragment.class.getCanonicalName();

    //Location
    private static final int INTERVAL_MILLIS = 10000;
    /**
     * Milliseconds; the provider may deliver fixes this often even though the preferred interval
     * is 10000.
     */
    private static final int FASTEST_INTERVAL_MILLIS = 5000;
    /**
     * Fixes closer than this many metres to the previous one are not delivered, whatever the
     * interval.
     */
    private static final int MIN_DISTANCE_METERS = 50;
    /**
     * Request code passed to the settings resolution dialog; onActivityResult matches it to
     * restart updates.
     */
    private static final int REQUEST_CHECK_SETTINGS = 234;

    /**
     * Fused location client, created in onCreate and used for both starting and removing updates.
     */
    private FusedLocationProviderClient mGClient;
    private LocationRequest locationRequest;
    /**
     * Set only in onMapReady; every map method below checks it for null because data can arrive
     * before the map is ready.
     */
    private GoogleMap mGMap;
    /**
     * The single custom marker for the user's position, replaced on each position update.
     */
    private Marker mGUserMarker;

    private ClusterRendererFW clusterRendererFW;
    private ClusterManager<ClusterItemFW> mClusterManager;

    /**
     * Most recent fix, either from a live update or from the last-known lookup; replayed to the
     * presenter when updates are requested again.
     */
    private Location lastLocation;
    private com.google.android.gms.location.LocationCallback locationCallback;

    //Presenter
    private WowfiHeatmapPresenter wowfiHeatmapPresenter;
    private MyLocationManager locationManager;

    /**
     * True only until the first fix after requestLocationUpdates is handed to the presenter, so
     * the presenter can tell a first fix from later ones.
     */
    private boolean firstLocationUpdate;

    /**
     * Builds a high-accuracy request for a fix every 10 s, at most every 5 s, and only after the
     * device has moved 50 m. For example, a fix 6 s after the last one but only 30 m away is not
     * delivered.
     */
    private static LocationRequest createDefaultLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(INTERVAL_MILLIS);
        locationRequest.setFastestInterval(FASTEST_INTERVAL_MILLIS);
        locationRequest.setSmallestDisplacement(MIN_DISTANCE_METERS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        if(ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            mGClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    lastLocation = location;
                }
            });
        }
    }

    /**
     * Checks that device location settings meet the request before any updates start. If they do,
     * the no-argument overload starts updates. If a resolution is required, the system settings
     * dialog is shown and updates wait for onActivityResult. Any other failure only logs, and no
     * updates start.
     */
    private void startLocationUpdates(Activity activity, LocationRequest locationRequest) {
        DLog.d(TAG, "startLocationUpdates");
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Shows the settings dialog in its always-shown form, without the option to never ask
        // again.
        settingsBuilder.setAlwaysShow(true);
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsBuilder.build()).addOnCompleteListener(task -> {
            try {
                // getResult rethrows the task's failure as ApiException, so getting past this line
                // means the settings already satisfy the request.
                com.google.android.gms.location.LocationSettingsResponse response = task.getResult(com.google.android.gms.common.api.ApiException.class);
                startLocationUpdates();
            } catch (com.google.android.gms.common.api.ApiException apiException) {
                Status status = apiException.getStatus();
                DLog.e(TAG, apiException.getMessage());
                DLog.d(TAG, status.toString());
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS: {
                        startLocationUpdates();
                        break;
                    }
                    case CommonStatusCodes.RESOLUTION_REQUIRED: {
                        try {
                            // Opens the dialog that lets the user turn location on; the outcome is
                            // reported under REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            DLog.e(TAG, e.getMessage());
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets this fragment as its view, so presenter callbacks land in the
        // WowfiHeatmapView methods below.
        wowfiHeatmapPresenter = new WowfiSmallHeatmapPresenterImpl(this);

        locationManager = MyLocationManager.INSTANCE;
        // Built from the application context, so the client does not hold this fragment's
        // activity.
        mGClient = LocationServices.getFusedLocationProviderClient(MyTelnotor.getGlobalContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wowfi_heatmap_small, container, false);
        if (null != rootView) {
            ImageView lightBanner = rootView.findViewById(R.id.wowfi_heatmap_thumb);
            ImageView fullBanner = rootView.findViewById(R.id.wowfi_heatmap_thumb_full);

            // Full-scope sessions see the full banner and every other scope sees the light one;
            // both stay in the layout and only visibility changes.
            if (AuthScope.full.equals(SessionManager.getInstance().getScope())) {
                fullBanner.setVisibility(View.VISIBLE);
            } else {
                lightBanner.setVisibility(View.VISIBLE);
            }

            // One handler serves both banners; either id leads to onButtonClicked, which expands
            // the heatmap.
            BannerClickHandler bannerClickHandler = new BannerClickHandler(this);
            lightBanner.setOnClickListener(bannerClickHandler);
            fullBanner.setOnClickListener(bannerClickHandler);

            Bundle args = getArguments();
            // getBoolean returns false when the key is missing, so only an explicit true triggers
            // the expansion.
            if (args != null && args.getBoolean(ARGS_DEEPLINK_OPEN_FULL_HEATMAP)) {
                wowfiHeatmapPresenter.onExpandButtonClicked();
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map lives in a child fragment of this layout; onMapReady runs asynchronously once it
        // has a GoogleMap.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (null != mapFragment) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops location delivery before the view goes away, so callbacks no longer reach a
        // destroyed map; clear removes every marker, including the ones added outside the cluster
        // manager.
        stopLocationUpdates();
        if (mGMap != null) {
            mGMap.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // If the fragment is no longer attached, the whole setup is skipped, including the
        // location request at the end.
        if (getActivity() != null) {
            DLog.d(TAG, "onMapReady");
            mGMap = googleMap;
            // Lets the presenter choose the initial area; it answers through centerMapOnPosition
            // and the hotspot loaders.
            wowfiHeatmapPresenter.onMapReady("Italy");

            //Set cluster managers
            mClusterManager = new ClusterManager<>(getActivity(), mGMap);
            clusterRendererFW = new ClusterRendererFW(getActivity(), mGMap, mClusterManager);
            mClusterManager.setRenderer(clusterRendererFW);

            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.google_maps_style));
            googleMap.setBuildingsEnabled(false);

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The built-in location layer stays off; the position is drawn instead as a custom
                // marker by updateUserPositionOnMap.
                googleMap.setMyLocationEnabled(false);
            }

            UiSettings uiSettings = googleMap.getUiSettings();

            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setMapToolbarEnabled(false);

            // Limits zoom-out to the presenter's minimum level.
            googleMap.setMinZoomPreference(WowfiSmallHeatmapPresenterImpl.MIN_ZOOM_LEVEL);

            // Fires repeatedly while the camera moves, each time sending the centre and all four
            // visible corners as a MyVisibleRegion so the presenter can decide what to load.
            googleMap.setOnCameraMoveListener(() -> {
                DLog.d(TAG, "onCameraChange: " + googleMap.getCameraPosition().target.toString() + ", zoom: " + googleMap.getCameraPosition().zoom);

                MyLatLng center = new MyLatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);

                MyLatLng latLngNearLeft = new MyLatLng(googleMap.getProjection().getVisibleRegion().nearLeft.latitude,
                        googleMap.getProjection().getVisibleRegion().nearLeft.longitude);

                MyLatLng latLngNearRight = new MyLatLng(googleMap.getProjection().getVisibleRegion().nearRight.latitude,
                        googleMap.getProjection().getVisibleRegion().nearRight.longitude);

                MyLatLng latLngFarLeft = new MyLatLng(googleMap.getProjection().getVisibleRegion().farLeft.latitude,
                        googleMap.getProjection().getVisibleRegion().farLeft.longitude);

                MyLatLng latLngFarRight = new MyLatLng(googleMap.getProjection().getVisibleRegion().farRight.latitude,
                        googleMap.getProjection().getVisibleRegion().farRight.longitude);

                MyVisibleRegion visibleRegion = new MyVisibleRegion(latLngNearLeft, latLngNearRight, latLngFarLeft, latLngFarRight);

                wowfiHeatmapPresenter.cameraPositionChanged(center, visibleRegion);
            });

            // The cluster manager re-clusters when the camera stops and handles marker taps; only
            // one listener of each kind can be set, so these replace any earlier ones.
            googleMap.setOnCameraIdleListener(mClusterManager);
            googleMap.setOnMarkerClickListener(mClusterManager);

            // Starts the location flow only once the map exists, so the first fix always has a map
            // to draw on.
            requestLocationUpdates();
        }
    }

    @Override
    public void updateUserPositionOnMap(MyLatLng center) {
        DLog.d(TAG, "updatePositionOnMap:" + center.toString());

        // The marker options are built even without a map; nothing is drawn unless mGMap is ready.
        MarkerOptions userMarkerOptions = new MarkerOptions()
                .position(new LatLng(center.getLatitude(), center.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_wowfi_position));
        if (mGMap != null) {
            // Removing the old marker first keeps exactly one user marker on the map.
            if (mGUserMarker != null) {
                mGUserMarker.remove();
            }
            mGUserMarker = mGMap.addMarker(userMarkerOptions);
        }
    }

    @Override
    public void centerMapOnPosition(MyLatLng position, float zoom) {
        if (mGMap != null) {
            // Animates to the position at the given zoom rather than jumping there.
            mGMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), zoom));
        }
    }

    @Override
    public void loadHotspotsInHeatmap(List<WowfiHotspot> hotspotList) {
        // A null list is ignored; an empty list clears all clustered hotspots.
        if (mGMap != null && hotspotList != null) {
            // Replaces the previous set of clustered hotspots rather than adding to it.
            mClusterManager.clearItems();
            for (WowfiHotspot wowfiHotspot : hotspotList) {
                LatLng latLng = new LatLng(wowfiHotspot.getGpsLocation().getLatitude(), wowfiHotspot.getGpsLocation().getLongitude());
                MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_heatmap_wowfi_hotspot));
                mClusterManager.addItem(new ClusterItemFW(markerOptions));
            }
            // Clustering is turned off from zoom 17 upward. For example, at zoom 16.5 the hotspots
            // merge into clusters, while at 17.0 each one gets its own marker.
            clusterRendererFW.setMarkersToCluster(!(mGMap.getCameraPosition().zoom >= 17.0F));
            // Re-renders immediately instead of waiting for the next camera idle.
            mClusterManager.cluster();
        }
    }

    @Override
    public void loadFwHotspotsInHeatmap(List<WowfiHotspot> hotspotList) {
        // These markers go straight onto the map, bypassing the cluster manager, so they are never
        // clustered and are not removed by clearItems. Each call adds more until the map is
        // cleared.
        if ((getActivity() != null && isAdded()) && mGMap != null && hotspotList != null) {
            for (WowfiHotspot fwHotspot : hotspotList) {
                LatLng latLng = new LatLng(fwHotspot.getGpsLocation().getLatitude(), fwHotspot.getGpsLocation().getLongitude());
                MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                        .title(MyTelnotor.getGlobalContext().getString(R.string.wowfi_heatmap_fw_hotspot_name))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_wowfi_telnotor));
                mGMap.addMarker(markerOptions);
            }
        }
    }

    @Override
    public void onButtonClicked(int buttonId) {
        switch (buttonId) {
            case R.id.wowfi_heatmap_thumb:
            case R.id.wowfi_heatmap_thumb_full:
                wowfiHeatmapPresenter.onExpandButtonClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the first-fix flag along with the location, then clears it so later fixes arrive as
     * non-first.
     */
    public void onLocationChanged(@NonNull Location location) {
        wowfiHeatmapPresenter.locationUpdateAvailable(location, firstLocationUpdate);
        firstLocationUpdate = false;
    }

    @Override
    public void requestLocationUpdates() {
        // Requires the location manager, an attached activity, its permission check and Play
        // services all to pass; otherwise nothing starts and the presenter gets no fix.
        if (locationManager != null && getActivity() != null && locationManager.checkPermissions(getActivity()) && PlatformAvailability.INSTANCE.isGmsAvailable(MyTelnotor.getGlobalContext())) {
            firstLocationUpdate = true;
            locationRequest = createDefaultLocationRequest();
            // The settings check is asynchronous, so live updates can only begin after this method
            // returns.
            startLocationUpdates(getActivity(), locationRequest);

            // Gives the presenter the cached fix at once as a first fix. The flag is not cleared
            // here, so the first live fix is also reported as first.
            if (lastLocation != null) {
                wowfiHeatmapPresenter.locationUpdateAvailable(lastLocation, true);
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Tells the presenter it may now ask for location updates.
        wowfiHeatmapPresenter.readyToRequestUpdates();
    }

    @Override
    public void onConnectionFailed(@NonNull com.google.android.gms.common.ConnectionResult connectionResult) {
        DLog.d(TAG, "onConnectionFailed: " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {
        DLog.d(TAG, "onConnectionSuspended: " + i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed settings dialog restarts updates; if the user declines, no updates
        // start.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            startLocationUpdates();
        }
    }

    /**
     * Requires fine or coarse permission. It creates a new callback on every call, and that
     * callback caches each fix in lastLocation before forwarding it. Looper.myLooper() delivers
     * the fixes on the calling thread's looper.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationRequest = createDefaultLocationRequest();
            locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    lastLocation = locationResult.getLastLocation();
                    onLocationChanged(lastLocation);
                }
            };
            mGClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    private void stopLocationUpdates() {
        // Removes only the callback stored last; if updates never started, there is nothing to
        // remove.
        if (locationCallback != null) mGClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public int getSectionIconId() {
        return R.drawable.ic_wowfi_heatmap;
    }

    @Override
    public String getScreenName() {
        // Light-scope sessions report a different screen name; every other scope, including none,
        // reports the home name.
        if (AuthScope.light.equals(SessionManager.getInstance().getScope())) {
            return "App Light - WOW FI - Mappa di calore";
        } else {
            return "WOW FI - Home";
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
}
