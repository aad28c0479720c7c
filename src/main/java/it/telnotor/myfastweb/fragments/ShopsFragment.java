/*
 * Shows shops on a Google map, tracks the user's position and opens a detail panel for the tapped
 * shop, acting as the view that ShopsPresenterImpl drives. onCreateView builds the presenter and
 * camera listeners, onViewCreated asks for the map asynchronously, and onMapReady configures it
 * and asks the presenter for a first batch of shops. The presenter then calls back clearMarkers,
 * loadShopsInMap, updateUserPositionOnMap and centerMapOnPosition. The selected marker and its
 * shop are shared state kept in mGLatestMarker and mGLatestShop, and the selection outlives view
 * destruction through fragment arguments and oldLatitude/oldLongitude. Location flows from a
 * settings check to a fused-provider callback and into onLocationChanged, which forwards each fix
 * to the presenter.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;
import ui.KeyboardHider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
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
import com.google.android.gms.tasks.Task;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.ShopsView;
import it.telnotor.myfastweb.adapters.MyInfoWindowPopupAdapter;
import it.telnotor.myfastweb.bl.MyLocationManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.presenter.ShopsPresenter;
import it.telnotor.myfastweb.presenter.ShopsPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being the ShopsView, the fragment registers itself as the map's marker, map-click and
 * info-window listener, and as the banner button listener.
 */
public class ShopsFragment extends BaseFragment
        implements
        TabFragment,
        OnMapReadyCallback,
        ShopsView,
        BannerButtonListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener,
        LocationListener {

    private final static String TAG = it.telnotor.myfastweb.fragments.ShopsFragment.class.getName();
    /**
     * Argument keys under which onDestroyView stores the selected marker's coordinates;
     * onCreateView reads them back and removes them.
     */
    private final static String LATITUDE = "latitude";
    private final static String LONGITUDE = "longitude";

    /**
     * Location request tuning: updates every 10000 ms, never faster than 5000 ms, and only after
     * the user has moved at least 50 metres.
     */
    private static final int MIN_DISTANCE_METERS = 50;
    private static final int INTERVAL_MILLIS = 10 * 1000;
    private static final int FASTEST_INTERVAL_MILLIS = 5 * 1000;
    /**
     * Request code used to start the location-settings resolution dialog; onActivityResult reacts
     * only to this code.
     */
    private static final int REQUEST_CHECK_SETTINGS = 234;

    private ConstraintLayout mFragmentShopsRoot;
    private ImageView mBtnSearch;
    private EditText mFragmentShopsSearchText;
    private ShopsPresenter shopsPresenter;
    private MyLocationManager locationManager;
    private InputMethodManager mSoftInputMethodManager;
    private ImageView mBtnCenterPosition;

    /**
     * Null until onMapReady runs; most map-facing methods check it before use.
     */
    private GoogleMap mGMap;
    private Marker mGSearchMarker;
    /**
     * The selected shop marker and its Shop, always set and cleared together so the panel and the
     * marker icons stay in step.
     */
    private Marker mGLatestMarker;
    private Marker mGUserMarker;
    private Shop mGLatestShop;
    /**
     * Makes setUserVisibleHint notify the presenter only once per created view.
     */
    private boolean firstTime;
    /**
     * Coordinates of a selection waiting to be restored; null means there is nothing to restore.
     */
    private Double oldLatitude = null;
    private Double oldLongitude = null;
    private LinearLayout infoWindow;
    private ImageView icInfoWindow;
    private TextView tvInfoWindowTitle;
    private ConstraintLayout infoWindowBtn;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private ConstraintLayout directionsBtn;
    private ConstraintLayout callBtn;
    /**
     * Every shop marker currently on the map; markersMap maps each one to its Shop and is shared
     * with the info-window adapter.
     */
    private List<Marker> shopsMarkers;
    private Map<Marker, Shop> markersMap = new HashMap<>();
    private FusedLocationProviderClient mGClient;
    private Location lastLocation;
    /**
     * Both listeners are created in onCreateView, before the map can call them.
     */
    @NonNull
    private GoogleMap.OnCameraIdleListener mGOnCameraIdleListener;
    @NonNull
    private GoogleMap.OnCameraMoveListener mGOnCameraMoveListener;

    /**
     * Makes the first camera-idle event ask the presenter for the user's position once.
     */
    private boolean isOpeningMapFirstTime = true;
    /**
     * Set true by requestLocationUpdates so that only the first fix after a new request is flagged
     * as first.
     */
    private boolean firstLocationUpdate;

    /**
     * Deselects the current shop when its marker leaves the visible bounds, otherwise reopens the
     * panel if it was hidden. Called on camera move and idle, and after a restored selection; it
     * expects mGMap to be set.
     */
    private void checkIfMarkerIsVisible() {
        if (mGLatestMarker == null || mGLatestShop == null) {
            return;
        }
        LatLng latLng = mGLatestMarker.getPosition();
        if (!mGMap.getProjection().getVisibleRegion().latLngBounds.contains(latLng)) {
            //Set latest marker as unselected
            setMarkerUnselectedIcon(mGLatestMarker, mGLatestShop);
            //Hide the info window
            showInfoWindow(false);

            //Remove reference to latest marker
            mGLatestMarker = null;
            mGLatestShop = null;
        } else {
            // A restored selection arrives with the panel hidden, so the panel is rebuilt here
            // once its marker is on screen.
            if (infoWindow != null && infoWindow.getVisibility() == View.GONE) {
                setupInfoWindow();
            }
        }
    }

    /**
     * Builds a new high-accuracy request from the interval and distance constants on every call.
     */
    private static LocationRequest createDefaultLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(INTERVAL_MILLIS);
        locationRequest.setFastestInterval(FASTEST_INTERVAL_MILLIS);
        locationRequest.setSmallestDisplacement(MIN_DISTANCE_METERS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Hides the keyboard and moves focus to the root, so the search field's focus listener
     * restores ADJUST_RESIZE, then searches the typed text across every shop type.
     */
    private void doSearch() {
        KeyboardHider.hideKeyboard(mFragmentShopsSearchText, MyTelnotor.getGlobalContext());
        mFragmentShopsRoot.requestFocus();
        shopsPresenter.onSearchBtnPressed(mFragmentShopsSearchText.getText().toString(), ShopType.ALL);
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "Negozi";
    }

    @Override
    public int getSectionNameId() {
        return 2132019606;
    }

    /**
     * Opens the shop detail section unless the activity is gone or finishing; the host activity
     * must implement MenuView, or the cast fails.
     */
    @Override
    public void goToDetails(Bundle args) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((MenuView) getActivity()).goToSection(MyMenuItemId.SHOP_INFO_WINDOW, args);
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    /**
     * Receives the result of the settings dialog started in startLocationUpdates(Activity,
     * LocationRequest); only acceptance starts updates, and a refusal leaves them off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            startLocationUpdates();
        }
    }

    /**
     * Called by BannerClickHandler with the id of the tapped view; ids other than the two buttons
     * are ignored.
     */
    @Override
    public void onButtonClicked(int id) {
        switch (id) {
            case R.id.fragment_shops_btn_search:
                doSearch();
                break;
            case R.id.fragment_shops_btn_current_position:
                shopsPresenter.updatePosition();
                break;
            default:
                // do nothing
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -200.0 lies outside both the latitude range (±90) and the longitude range (±180), so it
        // marks a missing value. For example, arguments without the keys give -200.0, which
        // becomes null. The keys are removed so a later recreation does not restore the same
        // selection again.
        if (getArguments() != null) {
            oldLatitude = getArguments().getDouble(LATITUDE, -200.0);
            oldLongitude = getArguments().getDouble(LONGITUDE, -200.0);
            getArguments().remove(LATITUDE);
            getArguments().remove(LONGITUDE);
            if (oldLatitude == -200.0) {
                oldLatitude = null;
            }
            if (oldLongitude == -200.0) {
                oldLongitude = null;
            }
        }
        // Built before the presenter, so requestLocationUpdates and startLocationUpdates can use
        // the client as soon as the presenter asks.
        mGClient = LocationServices.getFusedLocationProviderClient(MyTelnotor.getGlobalContext());
        shopsPresenter = new ShopsPresenterImpl(this);
        shopsMarkers = new ArrayList<>();
        firstTime = true;
        locationManager = MyLocationManager.INSTANCE;

        // While the camera moves, takes focus off the search field and hides the keyboard; it does
        // nothing unless the view is attached to a window.
        mGOnCameraMoveListener = () -> {
            View view = getView();
            if (mGMap != null && view != null && view.getWindowToken() != null && mSoftInputMethodManager != null && shopsPresenter != null) {
                mFragmentShopsSearchText.clearFocus();
                mSoftInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        };

        // When the camera stops, gestures are re-enabled and the move listener attached again. The
        // four visible corners and the camera target are then sent to the presenter, after
        // checking whether the selected marker is still on screen.
        mGOnCameraIdleListener = () -> {
            if (mGMap != null) {
                mGMap.getUiSettings().setAllGesturesEnabled(true);
                mGMap.setOnCameraMoveListener(mGOnCameraMoveListener);
                MyLocationManager.MyLatLng nearLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearLeft.latitude,
                        mGMap.getProjection().getVisibleRegion().nearLeft.longitude);
                MyLocationManager.MyLatLng nearRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearRight.latitude,
                        mGMap.getProjection().getVisibleRegion().nearRight.longitude);
                MyLocationManager.MyLatLng farLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farLeft.latitude,
                        mGMap.getProjection().getVisibleRegion().farLeft.longitude);
                MyLocationManager.MyLatLng farRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farRight.latitude,
                        mGMap.getProjection().getVisibleRegion().farRight.longitude);
                MyLocationManager.MyVisibleRegion visibleRegion = new MyLocationManager.MyVisibleRegion(nearLeft, nearRight, farLeft, farRight);
                MyLocationManager.MyLatLng cameraTarget = new MyLocationManager.MyLatLng(mGMap.getCameraPosition().target.latitude
                        , mGMap.getCameraPosition().target.longitude);
                checkIfMarkerIsVisible();
                shopsPresenter.cameraPositionChanged(cameraTarget, visibleRegion);
            }
            // Runs even if the map is not set yet, so the first idle always triggers one position
            // update.
            if (isOpeningMapFirstTime) {
                shopsPresenter.updatePosition();
                isOpeningMapFirstTime = false;
            }
        };

        View view = inflater.inflate(2131558788, container, false);

        Activity activity = getActivity();
        if (activity != null) {
            mSoftInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        if (view != null) {
            mFragmentShopsRoot = view.findViewById(R.id.fragment_shops_root);
            mBtnSearch = view.findViewById(R.id.fragment_shops_btn_search);
            mBtnCenterPosition = view.findViewById(R.id.fragment_shops_btn_current_position);
            mFragmentShopsSearchText = view.findViewById(R.id.fragment_shops_et);
            icInfoWindow = view.findViewById(R.id.fragment_shops_info_window_ic);
            infoWindow = view.findViewById(R.id.fragment_shops_info_window);
            tvInfoWindowTitle = view.findViewById(R.id.fragment_shops_info_window_title);
            infoWindowBtn = view.findViewById(R.id.fragment_shops_info_window_btn);
            directionsBtn = view.findViewById(R.id.fragment_shops_info_window_directions_btn);
            callBtn = view.findViewById(R.id.fragment_shops_info_call_btn);
            // While the field has focus, the window is not resized, so the map keeps its size
            // under the keyboard; on losing focus, resizing comes back and any touch listener is
            // removed.
            mFragmentShopsSearchText.setOnFocusChangeListener((v, hasFocus) -> {
                if (activity != null) {
                    if (hasFocus) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    } else {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        mFragmentShopsSearchText.setOnTouchListener(null);
                    }
                }
            });

            // The keyboard's search action runs the same search as the button, and returning true
            // consumes the action.
            mFragmentShopsSearchText.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    doSearch();
                    return true;
                }
                return false;
            });

            // Both buttons share one handler, which routes clicks back to onButtonClicked by view
            // id.
            BannerClickHandler clickHandler = new BannerClickHandler(this);
            mBtnSearch.setOnClickListener(clickHandler);
            mBtnCenterPosition.setOnClickListener(clickHandler);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Updates stop first, so no more fixes reach the presenter after the view is gone.
        stopLocationUpdates();
        if (mGMap != null) {
            if (infoWindow != null) {
                infoWindow.setVisibility(View.GONE);
            }
            // The position is read before the marker reference is cleared, so the next
            // onCreateView can restore the selection through oldLatitude and oldLongitude.
            if (getArguments() != null && mGLatestMarker != null) {
                getArguments().putDouble(LATITUDE, mGLatestMarker.getPosition().latitude);
                getArguments().putDouble(LONGITUDE, mGLatestMarker.getPosition().longitude);
            }
            mGLatestMarker = null;
            mGLatestShop = null;
            mGMap.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
        // Markers missing from markersMap, such as the user or search marker, give a null shop,
        // which is passed on as is.
        Shop shop = markersMap.get(marker);
        shopsPresenter.onShopMarkerClicked(shop);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the JVM for a collection; nothing is released here.
        System.gc();
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        // Tapping the map away from the selected marker deselects it. The position check is exact
        // LatLng equality, and taps on markers go through onMarkerClick instead.
        if (mGLatestMarker != null && mGLatestShop != null) {
            if (!mGLatestMarker.getPosition().equals(latLng)) {
                // Update previous marker icon
                setMarkerUnselectedIcon(mGLatestMarker, mGLatestShop);
                showInfoWindow(false);

                //Remove reference to latest marker
                mGLatestMarker = null;
                mGLatestShop = null;
            }
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Everything after this needs an activity; without one the map is stored but left
        // unconfigured and without listeners.
        this.mGMap = googleMap;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            setMyLocationEnabled(mGMap, activity);

            // A pending restore, with either coordinate set, reports the current camera region so
            // the presenter reloads the shops there and loadShopsInMap can reselect the saved one.
            // Otherwise the presenter starts from the country-level request.
            if (oldLatitude != null || oldLongitude != null) {
                MyLocationManager.MyLatLng nearLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearLeft.latitude
                        , mGMap.getProjection().getVisibleRegion().nearLeft.longitude);
                MyLocationManager.MyLatLng nearRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearRight.latitude
                        , mGMap.getProjection().getVisibleRegion().nearRight.longitude);
                MyLocationManager.MyLatLng farLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farLeft.latitude
                        , mGMap.getProjection().getVisibleRegion().farLeft.longitude);
                MyLocationManager.MyLatLng farRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farRight.latitude
                        , mGMap.getProjection().getVisibleRegion().farRight.longitude);
                MyLocationManager.MyVisibleRegion visibleRegion = new MyLocationManager.MyVisibleRegion(nearLeft, nearRight, farLeft, farRight);
                MyLocationManager.MyLatLng cameraTarget = new MyLocationManager.MyLatLng(mGMap.getCameraPosition().target.latitude
                        , mGMap.getCameraPosition().target.longitude);

                shopsPresenter.cameraPositionChanged(cameraTarget, visibleRegion);
            } else {
                shopsPresenter.onMapReady("Italy");
            }

            UiSettings uiSettings = mGMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setMapToolbarEnabled(false);
            // The adapter receives the same markersMap instance this fragment fills and clears.
            mGMap.setInfoWindowAdapter(new MyInfoWindowPopupAdapter(activity, markersMap));
            mGMap.setOnMarkerClickListener(this);
            mGMap.setOnMapClickListener(this);
            mGMap.setOnCameraMoveListener(() -> {
                DLog.d(TAG, "onCameraChange: " + mGMap.getCameraPosition().target.toString() + ", zoom: " + mGMap.getCameraPosition().zoom);

                MyLocationManager.MyLatLng nearLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearLeft.latitude
                        , mGMap.getProjection().getVisibleRegion().nearLeft.longitude);
                MyLocationManager.MyLatLng nearRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().nearRight.latitude
                        , mGMap.getProjection().getVisibleRegion().nearRight.longitude);
                MyLocationManager.MyLatLng farLeft = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farLeft.latitude
                        , mGMap.getProjection().getVisibleRegion().farLeft.longitude);
                MyLocationManager.MyLatLng farRight = new MyLocationManager.MyLatLng(mGMap.getProjection().getVisibleRegion().farRight.latitude
                        , mGMap.getProjection().getVisibleRegion().farRight.longitude);
                MyLocationManager.MyVisibleRegion visibleRegion = new MyLocationManager.MyVisibleRegion(nearLeft, nearRight, farLeft, farRight);
                MyLocationManager.MyLatLng cameraTarget = new MyLocationManager.MyLatLng(mGMap.getCameraPosition().target.latitude
                        , mGMap.getCameraPosition().target.longitude);

                checkIfMarkerIsVisible();
                shopsPresenter.cameraPositionChanged(cameraTarget, visibleRegion);
            });

            // Both map styles come from raw resources chosen by the app's dark-mode setting.
            if (Utils.isDarkModeEnabled()) {
                mGMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, 2131951621));
            } else {
                mGMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, 2131951623));
            }

            // Users cannot zoom out past 12.9, which caps the size of the region sent to the
            // presenter.
            mGMap.setMinZoomPreference(12.9f);
            // The map keeps one camera-move listener at a time; this assignment is the one in
            // effect, and the idle listener sets it again after every stop.
            mGMap.setOnCameraMoveListener(mGOnCameraMoveListener);
            mGMap.setOnCameraIdleListener(mGOnCameraIdleListener);
            mGMap.setOnInfoWindowClickListener(this);
        }
    }

    /**
     * Only shop markers are handled, and returning true stops the map's default marker behaviour.
     * Other markers return false and get the default handling. Tapping the already selected marker
     * skips the icon swap and only refreshes the panel.
     */
    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        if (markersMap.containsKey(marker)) {
            // Clicked marker is a shop marker
            if (mGLatestMarker != marker) {
                if (mGLatestMarker != null && mGLatestShop != null) {
                    // Update previous marker icon
                    setMarkerUnselectedIcon(mGLatestMarker, mGLatestShop);
                }

                // Update current marker icon
                //noinspection ConstantConditions
                setMarkerSelectedIcon(marker, ShopType.fromString(markersMap.get(marker).getType()));

                // Set reference to current marker
                mGLatestMarker = marker;
                mGLatestShop = markersMap.get(mGLatestMarker);
            }

            setupInfoWindow();
            return true;
        }
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix after requestLocationUpdates is flagged, then the flag drops for all later
        // fixes.
        shopsPresenter.locationUpdateAvailable(location, firstLocationUpdate);
        firstLocationUpdate = false;
    }

    /**
     * The remaining LocationListener callbacks only log.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        DLog.d(TAG, "onStatusChanged provider: " + provider + ", status: " + status);
    }

    @Override
    public void onProviderEnabled(String provider) {
        DLog.d(TAG, "onProviderEnabled provider: " + provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        DLog.d(TAG, "onProviderDisabled provider: " + provider);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map loads asynchronously and onMapReady is called later. If the child map fragment
        // is not found, the map never becomes ready.
        SupportMapFragment sF = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_shops_map);
        if (sF != null) {
            sF.getMapAsync(this);
        }
    }

    /**
     * Called by the presenter. With permission granted, it checks the device location settings
     * before starting updates. It also delivers the last known fix at once, flagged as first, so
     * the presenter can get a flagged fix from both this path and the first callback.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates() {
        FragmentActivity context = getActivity();
        if (context != null) {
            if (locationManager != null && locationManager.checkPermissions(context)) {
                firstLocationUpdate = true;
                // we have to use Location Update to get updates when user position changes
                locationRequest = createDefaultLocationRequest();
                startLocationUpdates(context, locationRequest);
                mGClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        shopsPresenter.locationUpdateAvailable(location, true);
                    }
                });
            }
        }
    }

    /**
     * The presenter is told it can request updates only when the tab becomes visible while
     * resumed. If not yet resumed, firstTime stays true so a later call can try again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        DLog.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstTime) {
            if (isResumed()) {
                firstTime = false;
                shopsPresenter.readyToRequestUpdates();
            }
        }
    }

    /**
     * Only one search marker exists: the previous one is removed before adding the new one. The
     * search field loses focus even when the map is not ready.
     */
    @Override
    public void showSearchPositionOnMap(MyLocationManager.MyLatLng myLatLng) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(myLatLng.getLatitude(), myLatLng.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(2131232251));
        mFragmentShopsSearchText.clearFocus();
        if (mGMap != null) {
            if (mGSearchMarker != null) {
                mGSearchMarker.remove();
            }
            mGSearchMarker = mGMap.addMarker(options);
        }
    }

    /**
     * Replaces the single user marker the same way as the search marker, and draws nothing until
     * the map is ready.
     */
    @Override
    public void updateUserPositionOnMap(MyLocationManager.MyLatLng myLatLng) {
        DLog.d(TAG, "updatePositionOnMap:" + myLatLng.toString());
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(myLatLng.getLatitude(), myLatLng.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(2131232252));
        if (mGMap != null) {
            if (mGUserMarker != null) {
                mGUserMarker.remove();
            }
            mGUserMarker = mGMap.addMarker(options);
        }
    }

    /**
     * Animates to the point and keeps the current zoom; the overload below also sets the zoom.
     */
    @Override
    public void centerMapOnPosition(MyLocationManager.MyLatLng myLatLng) {
        if (mGMap != null) {
            mGMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(myLatLng.getLatitude(), myLatLng.getLongitude())));
        }
    }

    @Override
    public void centerMapOnPosition(MyLocationManager.MyLatLng myLatLng, float zoom) {
        if (mGMap != null) {
            mGMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLatLng.getLatitude(), myLatLng.getLongitude()), zoom));
        }
    }

    /**
     * Requires the map to be ready. mGMap.clear also removes the user and search markers from the
     * map, along with every shop marker.
     */
    @Override
    public void clearMarkers() {
        if (shopsMarkers != null) {
            // The selected shop's position is kept so loadShopsInMap can reselect it after reload.
            if (mGLatestMarker != null) {
                oldLatitude = mGLatestMarker.getPosition().latitude;
                oldLongitude = mGLatestMarker.getPosition().longitude;
            }
            mGLatestMarker = null;
            mGLatestShop = null;
            showInfoWindow(false);
            markersMap.clear();
            shopsMarkers.clear();
            mGMap.clear();
        }
    }

    /**
     * Adds a marker per shop without removing earlier ones, so the presenter is expected to call
     * clearMarkers before reloading. Each shop needs a GPS location, and HTML in shop names is
     * reduced to plain text for the marker title.
     */
    @Override
    public void loadShopsInMap(Shop[] shopsList) {
        Shop shop;
        LatLng position;
        Marker marker;
        for (Shop aShopsList : shopsList) {
            shop = aShopsList;
            position = new LatLng(shop.getGpsLocation().getLatitude(), shop.getGpsLocation().getLongitude());
            MarkerOptions options = new MarkerOptions()
                    .position(position)
                    .title(Html.fromHtml(shop.getName()).toString())
                    .icon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getIconFromShopType(ShopType.fromString(shop.getType()))));
            marker = mGMap.addMarker(options);
            markersMap.put(marker, shop);
            shopsMarkers.add(marker);

            // Reselects the shop saved by onDestroyView or clearMarkers. The match is exact double equality on
            // both coordinates, so it only works when the shop data returns the same values that
            // were stored.
            if (oldLongitude != null && shop.getGpsLocation().getLongitude() == oldLongitude.doubleValue() && oldLatitude != null && shop.getGpsLocation().getLatitude() == oldLatitude.doubleValue()) {
                // After a match the pending coordinates are cleared, so only the first matching
                // shop is reselected. The visibility check then opens the panel, or drops the
                // selection if the marker is off screen.
                setMarkerSelectedIcon(marker, ShopType.fromString(shop.getType()));

                //Set references to the marker and the shop
                mGLatestMarker = marker;
                mGLatestShop = shop;
                oldLatitude = null;
                oldLongitude = null;
                checkIfMarkerIsVisible();
            }

        }
    }

    /**
     * The selected icon is picked from the shop type; the unselected one is derived from the
     * shop's type string.
     */
    private void setMarkerSelectedIcon(@NonNull Marker marker, ShopType type) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getSelectedMarkerFromShopType(type)));
    }

    private void setMarkerUnselectedIcon(@NonNull Marker marker, Shop shop) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getIconFromShopType(ShopType.fromString(shop.getType()))));
    }

    /**
     * When both permissions are granted the map's built-in location layer is set off; the user's
     * position is drawn as a plain marker by updateUserPositionOnMap.
     */
    private void setMyLocationEnabled(@NonNull GoogleMap gMap, @NonNull Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Fills the panel from mGLatestShop. The click listeners read the field when tapped, not when
     * set, so they act on whichever shop is selected at that moment.
     */
    private void setupInfoWindow() {
        if (mGLatestShop != null) {
            icInfoWindow.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(ShopsPresenterImpl.getSelectedMarkerFromShopType(ShopType.fromString(mGLatestShop.getType()))));
            if (tvInfoWindowTitle != null && mGLatestShop.getName() != null) {
                tvInfoWindowTitle.setText(HtmlCompat.fromHtml(mGLatestShop.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            if (infoWindowBtn != null) {
                infoWindowBtn.setOnClickListener(v -> shopsPresenter.onShopMarkerClicked(mGLatestShop));
            }

            if (directionsBtn != null) {
                // Without coordinates the directions button is dimmed to 0.6 opacity and loses its
                // listener. Otherwise it opens a maps directions URL whose destination joins the
                // coordinates with a comma, so 45.46 and 9.19 become 45.46,9.19.
                if (mGLatestShop.getGpsLocation() == null) {
                    directionsBtn.setOnClickListener(null);
                    directionsBtn.setAlpha(0.6f);
                } else {
                    directionsBtn.setAlpha(1.0f);
                    directionsBtn.setOnClickListener(v -> {
                        Uri uri = new Uri.Builder()
                                .scheme("https")
                                .authority("www.google.com")
                                .appendPath("maps")
                                .appendPath("dir")
                                .appendPath("")
                                .appendQueryParameter("api", "1")
                                .appendQueryParameter("destination", mGLatestShop.getGpsLocation().getLatitude() + "," + mGLatestShop.getGpsLocation().getLongitude())
                                .build();
                        String urlGmap = uri.toString();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(urlGmap));
                        startActivity(intent);
                    });
                }
            }

            if (callBtn != null) {
                // The dial intent only fills in the dialer and places no call. A device without a
                // dialer shows a toast instead of crashing.
                if (mGLatestShop.getPhone() == null) {
                    callBtn.setOnClickListener(null);
                    callBtn.setAlpha(0.6f);
                } else {
                    callBtn.setAlpha(1.0f);
                    callBtn.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mGLatestShop.getPhone()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                            showToast(MyTelnotor.getGlobalContext().getString(2132017570));
                        }
                    });
                }
            }

            // Show the info window
            showInfoWindow(true);
        } else {
            // Hide the info window
            showInfoWindow(false);
        }
    }

    /**
     * Toggles between VISIBLE and GONE; GONE is the state that checkIfMarkerIsVisible tests for.
     */
    private void showInfoWindow(boolean isVisible) {
        if (infoWindow != null) {
            infoWindow.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the settings client whether the request can be met, with the dialog forced to show when
     * needed. If the check passes, updates start. A fixable failure opens the system resolution
     * dialog, whose result comes back through onActivityResult. Any other status leaves updates
     * off.
     */
    private void startLocationUpdates(Activity context, LocationRequest locationRequest) {

        DLog.d(TAG, "startLocationUpdates");

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(context);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(locationSettingsResponse -> {
            // getResult with ApiException.class rethrows the task's failure as ApiException, so
            // reaching the next call means the settings check passed.
            try {
                // All location settings are satisfied. The client can initialize location
                // requests here.
                LocationSettingsResponse response = locationSettingsResponse
                        .getResult(ApiException.class);

                startLocationUpdates();

            } catch (ApiException exception) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                Status status = exception.getStatus();
                DLog.e(TAG, exception.getMessage());
                DLog.d(TAG, status.toString());

                int code = status.getStatusCode();
                switch (code) {
                    case CommonStatusCodes.SUCCESS:
                        startLocationUpdates();

                        break;
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            DLog.e(TAG, e.getMessage());
                        }
                        break;

                    default:
                        // do nothing
                }
            }
        });
    }

    /**
     * Returns early only when both fine and coarse permission are denied; either one is enough to
     * continue. Any earlier callback is removed first, so repeated calls never register two. Fixes
     * arrive on the calling thread's looper and are forwarded to onLocationChanged.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        stopLocationUpdates();
        locationRequest = createDefaultLocationRequest();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                ShopsFragment.this.onLocationChanged(lastLocation);
            }
        };
        mGClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Also runs when nothing is registered; the callback reference is always cleared, so
     * startLocationUpdates can register a fresh one.
     */
    private void stopLocationUpdates() {
        if (locationCallback != null && mGClient != null) {
            mGClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = null;
    }

}
