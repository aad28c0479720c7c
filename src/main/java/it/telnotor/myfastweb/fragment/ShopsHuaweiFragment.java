/*
 * Shows shops as markers on a Huawei map, tracks the user's location with the Huawei fused
 * location client, and lets the user search, select a shop and open its details, directions or a
 * phone call. The fragment is the view for ShopsPresenterImpl: it sends searches, camera positions
 * with the visible region, and location fixes to the presenter, and implements the ShopsView
 * methods that clear and load markers, move the camera and place the user and search markers. The
 * selected marker and its shop are kept together and drive a custom info panel. On pause the
 * selected position is written to the fragment arguments, and it is read back when the view is
 * recreated so reloaded markers can be reselected. onCreateView must run before the map arrives
 * asynchronously in onMapReady, because the presenter and camera listeners are created there, and
 * location updates start only after the location settings check passes.
 */
package it.telnotor.myfastweb.fragment;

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
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.ShopsView;
import it.telnotor.myfastweb.adapters.MyHuaweiInfoWindowPopupAdapter;
import it.telnotor.myfastweb.bl.MyLocationManager;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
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
import java.util.Objects;

/**
 * The map sends marker, info-window and map taps here once onMapReady registers this fragment.
 * Both buttons reach onButtonClicked through a BannerClickHandler. Of the LocationListener methods
 * only onLocationChanged does anything, and the fused location callback calls it directly.
 */
public class ShopsHuaweiFragment extends BaseFragment
        implements
        TabFragment,
        OnMapReadyCallback,
        ShopsView,
        BannerButtonListener,
        HuaweiMap.OnMarkerClickListener,
        HuaweiMap.OnInfoWindowClickListener,
        HuaweiMap.OnMapClickListener, LocationListener {

    private static final String TAG = ShopsHuaweiFragment.class.getCanonicalName();
    /**
     * Used only by createDefaultLocationRequest: an update about every 10 s, never faster than
     * every 5 s, and only after a move of at least 50 m.
     */
    private static final int MIN_DISTANCE_METERS = 50; // 50m
    private static final int INTERVAL_MILLIS = 10000; // 10sec
    private static final int FASTEST_INTERVAL_MILLIS = 5000; // 5sec
    /**
     * Request code given to startResolutionForResult, which onActivityResult matches to restart
     * updates after the user accepts the settings dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 234;
    /**
     * Argument keys under which onPause stores the selected marker's coordinates and onCreateView
     * reads and then removes them.
     */
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    /**
     * Coordinates of a marker to reselect. They are set from the arguments or by clearMarkers.
     * loadShopsInMap consumes them and resets them to null when it adds a shop at exactly this
     * position, and onMapReady centers the camera on them instead of asking the presenter for a
     * start area.
     */
    private Double oldLatitude = null;
    private Double oldLongitude = null;

    /**
     * Links each shop marker added by loadShopsInMap to its shop. onMarkerClick uses it to tell
     * shop markers from others, and onMapReady hands it to the info window adapter.
     */
    private final Map<Marker, Shop> markersMap = new HashMap<>();
    /**
     * The same shop markers in the order they were added. The list is created in onCreateView, and
     * clearMarkers does nothing while it is still null.
     */
    private List<Marker> shopsMarkers;
    /**
     * True until the fragment is first both visible and resumed; at that point setUserVisibleHint
     * notifies the presenter exactly once.
     */
    private boolean firstTime;
    private ShopsPresenter shopsPresenter;
    private FusedLocationProviderClient mHClient;
    /**
     * Marks the next fix after requestLocationUpdates as the first, so the presenter gets true for
     * it and false for every later fix.
     */
    private boolean firstLocationUpdate;
    /**
     * Makes only the first camera-idle event ask the presenter for the user's position.
     */
    private boolean isOpeningMapFirstTime = true;

    private ConstraintLayout mFragmentShopsRoot;
    private EditText mFragmentShopsSearchText;
    private ImageView mBtnSearch;
    private ImageView mBtnCenterPosition;
    private InputMethodManager mSoftInputMethodManager;

    /**
     * Built in onCreateView and attached in onMapReady. They read the presenter, the search field
     * and the input manager, which is why onCreateView has to run first.
     */
    private HuaweiMap.OnCameraMoveListener mHOnCameraMoveListener;
    private HuaweiMap.OnCameraIdleListener mHOnCameraIdleListener;
    /**
     * Views of the custom shop panel. Each is null-checked before use, so a layout without one of
     * them only loses that part of the panel.
     */
    private ImageView icInfoWindow;
    private LinearLayout infoWindow;
    private TextView tvInfoWindowTitle;
    private ConstraintLayout infoWindowBtn;
    private ConstraintLayout directionsBtn;
    private ConstraintLayout callBtn;

    /**
     * The single user and search markers. Each is removed before its replacement is added, so the
     * map never holds more than one of each through these fields.
     */
    private Marker mHUserMarker;
    private Marker mHSearchMarker;
    private HuaweiMap mHMap;

    /**
     * The selected marker and its shop. They are assigned and cleared together, and
     * setupInfoWindow shows the panel only while the shop is set.
     */
    private Marker mGLatestMarker;
    private Shop mGLatestShop;

    /**
     * The last request built, the active callback (null when none is registered), the location
     * manager used for the permission check, and the latest fix from the callback.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private MyLocationManager locationManager;

    private Location lastLocation;

    /**
     * Builds a fresh high-accuracy request from the interval and distance constants on every
     * start, so changing a constant affects every later subscription.
     */
    private static LocationRequest createDefaultLocationRequest() {
        LocationRequest result = new LocationRequest();
        result.setInterval(INTERVAL_MILLIS);
        result.setFastestInterval(FASTEST_INTERVAL_MILLIS);
        result.setSmallestDisplacement(MIN_DISTANCE_METERS);
        result.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return result;
    }

    /**
     * Hides the keyboard and moves focus to the root so the search field is no longer focused when
     * the query goes to the presenter. Every search uses ShopType.ALL.
     */
    private void doSearch() {
        KeyboardHider.hideKeyboard(mFragmentShopsSearchText, getActivity());
        mFragmentShopsRoot.requestFocus();
        shopsPresenter.onSearchBtnPressed(mFragmentShopsSearchText.getText().toString(), ShopType.ALL);
    }

    /**
     * Drops the selection once the selected marker leaves the visible bounds: its icon is reset,
     * the panel hidden and both fields cleared. If the marker is still visible but the panel is
     * GONE, the panel is rebuilt. It reads the map projection, so mHMap must already be set.
     */
    private void checkIfMarkerIsVisible() {
        if (mGLatestMarker != null && mGLatestShop != null) {
            LatLng position = mGLatestMarker.getPosition();
            if (!mHMap.getProjection().getVisibleRegion().latLngBounds.contains(position)) {
                setMarkerUnselectedIcon(mGLatestMarker, mGLatestShop);
                showInfoWindow(false);
                mGLatestMarker = null;
                mGLatestShop = null;
            } else if (infoWindow != null && infoWindow.getVisibility() == View.GONE) {
                setupInfoWindow();
            }
        }
    }

    /**
     * Fills the panel from mGLatestShop: an icon for the selected shop type, the name parsed as
     * HTML, and click handlers. The directions and call buttons are dimmed to 0.6 alpha and lose
     * their listener when the shop has no coordinates or no phone. With no selected shop the panel
     * is hidden.
     */
    private void setupInfoWindow() {
        if (mGLatestShop != null) {
            icInfoWindow.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(ShopsPresenterImpl.getSelectedMarkerFromShopType(ShopType.fromString(mGLatestShop.getType()))));
            if (tvInfoWindowTitle != null && mGLatestShop.getName() != null) {
                tvInfoWindowTitle.setText(HtmlCompat.fromHtml(mGLatestShop.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (infoWindowBtn != null) {
                // The lambda reads mGLatestShop when the button is tapped, not when it is set, so
                // it opens whichever shop is selected at that moment.
                infoWindowBtn.setOnClickListener(view -> shopsPresenter.onShopMarkerClicked(mGLatestShop));
            }
            if (directionsBtn != null) {
            if (mGLatestShop.getGpsLocation() == null) {
                directionsBtn.setOnClickListener(null);
                directionsBtn.setAlpha(0.6f);
            } else {
                directionsBtn.setAlpha(1.0f);
                directionsBtn.setOnClickListener(view -> {
                    // Builds a directions request for the public Google Maps service. The empty
                    // path segment leaves a trailing slash after dir, and the destination joins
                    // latitude and longitude with a comma, so 45.46 and 9.19 become 45.46,9.19.
                    String url = new Uri.Builder()
                            .scheme("https")
                            .authority("www.google.com")
                            .appendPath("maps")
                            .appendPath("dir")
                            .appendPath("")
                            .appendQueryParameter("api", "1")
                            .appendQueryParameter("destination", mGLatestShop.getGpsLocation().getLatitude() + "," + mGLatestShop.getGpsLocation().getLongitude())
                            .build().toString();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                });
            }}
            if (callBtn != null) {
                if (mGLatestShop.getPhone() == null) {
                    callBtn.setOnClickListener(null);
                    callBtn.setAlpha(0.6f);
                } else {
                    callBtn.setAlpha(1.0f);
                    callBtn.setOnClickListener(view -> {
                        try {
                            // A device without a dialer throws ActivityNotFoundException, which is
                            // caught and shown as a toast.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mGLatestShop.getPhone()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast(MyTelnotor.getGlobalContext().getString(R.string.error_no_call));
                        }
                    });
                }
            }
            showInfoWindow(true);
        } else {
            showInfoWindow(false);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, and checkIfMarkerIsVisible tests for GONE when deciding
     * whether to rebuild the panel.
     */
    private void showInfoWindow(boolean shouldBeVisible) {
        if (infoWindow != null) {
            infoWindow.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void clearMarkers() {
        // Runs only after onCreateView has created the list. Both marker collections are emptied,
        // mHMap.clear removes every overlay, and the selection is cleared so the next tap starts
        // fresh.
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
            mHMap.clear();
        }
    }

    @Override
    public void loadShopsInMap(Shop[] shops) {
        // Adds one marker per shop, titled with the shop name stripped of HTML and drawn with its
        // type icon, and registers it in both collections. Every shop must have GPS coordinates
        // here, because they are read without a null check.
        for (Shop shop : shops) {
            LatLng latLng = new LatLng(shop.getGpsLocation().getLatitude(), shop.getGpsLocation().getLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .title(Html.fromHtml(shop.getName()).toString())
                    .icon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getIconFromShopType(ShopType.fromString(shop.getType()))));
            Marker marker = mHMap.addMarker(markerOptions);
            markersMap.put(marker, shop);
            shopsMarkers.add(marker);
            // Reselects the shop whose coordinates exactly equal the remembered ones (plain double
            // equality, no tolerance). The remembered position is then consumed so no later shop
            // matches, and checkIfMarkerIsVisible restores the panel if the marker is on screen.
            if (oldLongitude != null && shop.getGpsLocation().getLongitude() == oldLongitude && oldLatitude != null && shop.getGpsLocation().getLatitude() == oldLatitude) {
                setMarkerSelectedIcon(marker, ShopType.fromString(shop.getType()));
                mGLatestMarker = marker;
                mGLatestShop = shop;
                oldLatitude = null;
                oldLongitude = null;
                checkIfMarkerIsVisible();
            }
        }
    }

    @Override
    public void centerMapOnPosition(MyLatLng latLng, float zoom) {
        // Animates to the point at the given zoom, and does nothing before the map is ready.
        if (mHMap != null) {
            mHMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.getLatitude(), latLng.getLongitude()), zoom));
        }
    }

    @Override
    public void goToDetails(Bundle bundle) {
        // Opens the shop detail section through the host activity, which must implement MenuView.
        // Nothing happens when the fragment is detached or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((MenuView) getActivity()).goToSection(MyMenuItemId.SHOP_INFO_WINDOW, bundle);
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Fixed screen name reported for tracking, which isGAScreenTrackable enables.
        return "Negozi";
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reads a remembered selection from the arguments. -200 lies outside every valid latitude
        // and longitude, so it marks a missing value and is turned into null. The keys are removed
        // right away, so each stored position is used once.
        if (getArguments() != null) {
            oldLatitude = getArguments().getDouble(LATITUDE, -200);
            oldLongitude = getArguments().getDouble(LONGITUDE, -200);
            getArguments().remove(LATITUDE);
            getArguments().remove(LONGITUDE);
            if (oldLatitude == -200) {
                oldLatitude = null;
            }
            if (oldLongitude == -200) {
                oldLongitude = null;
            }
        }

        // The marker icon factory receives the application context here, before any icon is built
        // in loadShopsInMap or the icon setters.
        BitmapDescriptorFactory.setContext(MyTelnotor.getGlobalContext());
        mHClient = LocationServices.getFusedLocationProviderClient(MyTelnotor.getGlobalContext());
        // The presenter takes this fragment as its view. It and the marker list must exist before
        // any map callback fires.
        shopsPresenter = new ShopsPresenterImpl(this);
        shopsMarkers = new ArrayList<>();
        firstTime = true;

        locationManager = MyLocationManager.INSTANCE;

        // While the camera moves, the search field loses focus and the keyboard is hidden. The
        // guard skips this until the map, the view's window token, the input manager and the
        // presenter are all available.
        mHOnCameraMoveListener = () -> {
            View view = getView();
            if (mHMap != null && view != null && view.getWindowToken() != null && mSoftInputMethodManager != null && shopsPresenter != null) {
                mFragmentShopsSearchText.clearFocus();
                mSoftInputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        };

        // When the camera stops, gestures are enabled again and the keyboard-hiding move listener
        // is reattached. The selection's visibility is then checked and the camera target with the
        // four visible corners is sent to the presenter.
        mHOnCameraIdleListener = () -> {
            if (mHMap != null && mHMap.getUiSettings() != null) {
                mHMap.getUiSettings().setAllGesturesEnabled(true);
                mHMap.setOnCameraMoveListener(mHOnCameraMoveListener);
                // The near edge of the visible region supplies the south-west and south-east
                // corners, and the far edge supplies the north-west and north-east ones.
                MyLatLng southwest = new MyLatLng(mHMap.getProjection().getVisibleRegion().nearLeft.latitude, mHMap.getProjection().getVisibleRegion().nearLeft.longitude);
                MyLatLng southeast = new MyLatLng(mHMap.getProjection().getVisibleRegion().nearRight.latitude, mHMap.getProjection().getVisibleRegion().nearRight.longitude);
                MyLatLng northwest = new MyLatLng(mHMap.getProjection().getVisibleRegion().farLeft.latitude, mHMap.getProjection().getVisibleRegion().farLeft.longitude);
                MyLatLng northeast = new MyLatLng(mHMap.getProjection().getVisibleRegion().farRight.latitude, mHMap.getProjection().getVisibleRegion().farRight.longitude);
                MyVisibleRegion myVisibleRegion = new MyVisibleRegion(southwest, southeast, northwest, northeast);
                MyLatLng mapPosition = new MyLatLng(mHMap.getCameraPosition().target.latitude, mHMap.getCameraPosition().target.longitude);
                checkIfMarkerIsVisible();
                shopsPresenter.cameraPositionChanged(mapPosition, myVisibleRegion);
            }
            // Outside the map check: on the first idle event only, the presenter is asked for the
            // user's position.
            if (isOpeningMapFirstTime) {
                shopsPresenter.updatePosition();
                isOpeningMapFirstTime = false;
            }
        };

        View rootView = inflater.inflate(R.layout.fragment_shops_huawei, container, false);
        if (getActivity() != null) {
            // Stays null when the fragment has no activity, and the camera-move listener then
            // skips hiding the keyboard.
            mSoftInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (rootView != null) {
            mFragmentShopsRoot = rootView.findViewById(R.id.fragment_shops_root);
            mBtnSearch = rootView.findViewById(R.id.fragment_shops_search_btn);
            mBtnCenterPosition = rootView.findViewById(R.id.fragment_shops_position_btn);
            mFragmentShopsSearchText = rootView.findViewById(R.id.fragment_shops_search_text);
            icInfoWindow = rootView.findViewById(R.id.ic_info_window);
            infoWindow = rootView.findViewById(R.id.info_window);
            tvInfoWindowTitle = rootView.findViewById(R.id.tv_info_window_title);
            infoWindowBtn = rootView.findViewById(R.id.info_window_button);
            directionsBtn = rootView.findViewById(R.id.accesibility_action_directions);
            callBtn = rootView.findViewById(R.id.accesibility_action_call);

            // With focus the window uses ADJUST_NOTHING, so the keyboard covers the layout instead
            // of resizing it. Losing focus restores ADJUST_RESIZE and removes any touch listener
            // from the field.
            mFragmentShopsSearchText.setOnFocusChangeListener((view, hasFocus) -> {
                Activity activity = getActivity();
                if (activity != null) {
                    if (hasFocus) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    } else {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        mFragmentShopsSearchText.setOnTouchListener(null);
                    }
                }
            });

            // The keyboard's search action runs the same search as the button. Other actions
            // return false and keep their default handling.
            mFragmentShopsSearchText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            });
            // One handler, built with this fragment as its listener, serves both buttons, and
            // onButtonClicked tells them apart by view id.
            BannerClickHandler bannerClickHandler = new BannerClickHandler(this);
            mBtnSearch.setOnClickListener(bannerClickHandler);
            mBtnCenterPosition.setOnClickListener(bannerClickHandler);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map is delivered asynchronously to onMapReady, so mHMap stays null until then.
        SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_shops_search_map));

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the selection and every map overlay, then unsubscribes the location callback.
        // Nulling the callback means a later startLocationUpdates registers a new one without
        // trying to remove this one.
        if (mHMap != null) {
            if (infoWindow != null) {
                infoWindow.setVisibility(View.GONE);
            }
            mGLatestMarker = null;
            mGLatestShop = null;
            mHMap.clear();
        }
        if (locationCallback != null) {
            mHClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    public void onButtonClicked(int id) {
        // The search button runs doSearch, and the position button asks the presenter for the
        // user's position again.
        if (id == R.id.fragment_shops_search_btn) {
            doSearch();
        } else if (id == R.id.fragment_shops_position_btn) {
            shopsPresenter.updatePosition();
        }
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        // A tap on empty map clears the selection. A tap at exactly the selected marker's position
        // keeps it.
        if (mGLatestMarker != null && mGLatestShop != null && !mGLatestMarker.getPosition().equals(latLng)) {
            setMarkerUnselectedIcon(mGLatestMarker, mGLatestShop);
            showInfoWindow(false);
            mGLatestMarker = null;
            mGLatestShop = null;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only shop markers are handled. Choosing a different marker resets the old one's icon,
        // gives the new one its selected icon and stores both. Tapping the selected marker again
        // just rebuilds the panel. The return value is true for shop markers, so the tap counts as
        // consumed, and false for the user and search markers.
        if (markersMap.containsKey(marker)) {
            if (mGLatestMarker != marker) {
                if (mGLatestMarker != null) {
                    Shop shop = mGLatestShop;
                    if (shop != null) {
                        setMarkerUnselectedIcon(mGLatestMarker, shop);
                    }
                }
                setMarkerSelectedIcon(marker, ShopType.fromString(Objects.requireNonNull(markersMap.get(marker)).getType()));
                mGLatestMarker = marker;
                mGLatestShop = markersMap.get(marker);
            }
            setupInfoWindow();
            return true;
        }
        return false;
    }

    /**
     * Gives the marker the selected icon for its shop type. The overload below instead sets one
     * fixed transparent icon whatever the type.
     */
    private void setMarkerSelectedIcon(@NonNull Marker marker, ShopType type) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getSelectedMarkerFromShopType(type)));
    }

    private void setMarkerSelectedIcon(@NonNull Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_negozio_trasparente_stroke));
    }

    /**
     * Restores the normal icon for the shop's type string.
     */
    private void setMarkerUnselectedIcon(@NonNull Marker marker, Shop shop) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(ShopsPresenterImpl.getIconFromShopType(ShopType.fromString(shop.getType()))));
    }

    @Override
    public void showSearchPositionOnMap(MyLatLng latLng) {
        // Replaces any earlier search marker with one at the searched point and clears the search
        // field's focus. No marker is added before the map is ready.
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latLng.getLatitude(), latLng.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_search));
        mFragmentShopsSearchText.clearFocus();
        if (mHMap != null) {
            if (mHSearchMarker != null) {
                mHSearchMarker.remove();
            }
            mHSearchMarker = mHMap.addMarker(markerOptions);
        }
    }

    @Override
    public void onPause() {
        // Saves the selected marker's position in the arguments so onCreateView can reselect it
        // when the view is recreated. Nothing is saved without arguments or a selection.
        if (getArguments() != null && mGLatestMarker != null) {
            getArguments().putDouble(LATITUDE, mGLatestMarker.getPosition().latitude);
            getArguments().putDouble(LONGITUDE, mGLatestMarker.getPosition().longitude);
        }
        super.onPause();
    }

    @Override
    public void requestLocationUpdates() {
        Activity activity = getActivity();
        // Needs an activity and granted permissions. It marks the next fix as first, checks the
        // settings before subscribing, and sends any cached last location to the presenter as a
        // first fix. That cached send does not clear firstLocationUpdate, so the first live fix
        // also arrives with true.
        if (activity != null && locationManager != null && locationManager.checkPermissions(activity)) {
            firstLocationUpdate = true;
            locationRequest = createDefaultLocationRequest();
            startLocationUpdates(activity, locationRequest);
            mHClient.getLastLocation().addOnSuccessListener(task -> {
                Location location = task;
                if (location != null) {
                    shopsPresenter.locationUpdateAvailable(location, true);
                }
            });
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // A marker missing from markersMap yields null, and that null is passed to the presenter
        // unchanged.
        Shop shop = markersMap.get(marker);
        shopsPresenter.onShopMarkerClicked(shop);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        DLog.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only the first time the fragment is visible while resumed. If it is not resumed
        // yet, firstTime stays true and a later visible hint tries again.
        if (isVisibleToUser && firstTime) {
            if (isResumed()) {
                firstTime = false;
                shopsPresenter.readyToRequestUpdates();
            }
        }
    }

    /**
     * Asks the settings client whether the device settings meet the request, and on success the
     * private overload subscribes. If the check throws a ResolvableApiException, status 6 launches
     * the resolution dialog, whose result comes back through onActivityResult. Status 0 subscribes
     * directly, and any other status leaves updates off.
     */
    public void startLocationUpdates(final Activity activity, LocationRequest locationRequest) {
        DLog.d(TAG, "startLocationUpdates");
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build()).addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResultThrowException(ResolvableApiException.class);
                DLog.d(TAG, response.toString());
                startLocationUpdates();
            } catch (ResolvableApiException exception) {
                DLog.d(TAG, exception.toString());
                int status = exception.getStatusCode();
                switch (status) {
                    case 6: // resolution required
                        try {
                            exception.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException ignore) {
                        }
                        break;
                    case 0:
                        startLocationUpdates();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Updates restart only for REQUEST_CHECK_SETTINGS with RESULT_OK. A cancelled dialog or
        // any other code leaves location unsubscribed.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        startLocationUpdates();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public int getSectionNameId() {
        return R.string.shops_title;
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        // Returns without subscribing unless at least one of fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locationRequest = createDefaultLocationRequest();

        // A new callback is created on each start and the previous one is removed first, so only
        // one location update stream stays active.
        if (locationCallback != null) {
            mHClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                onLocationChanged(lastLocation);
            }
        };

        // Looper.myLooper() is the calling thread's looper, so location results are delivered on
        // the thread that started the updates.
        mHClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public void onLocationChanged(Location location) {
        // Forwards each fix. Only the first one after requestLocationUpdates carries true.
        shopsPresenter.locationUpdateAvailable(location, firstLocationUpdate);
        firstLocationUpdate = false;
    }

    @Override
    public void updateUserPositionOnMap(MyLatLng latLng) {
        DLog.d(TAG, "updatePositionOnMap:" + latLng.toString());
        // Replaces the single user marker with one at the new position, and is skipped before the
        // map is ready.
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latLng.getLatitude(), latLng.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_user));
        if (mHMap != null) {
            if (mHUserMarker != null) {
                mHUserMarker.remove();
            }
            mHUserMarker = mHMap.addMarker(markerOptions);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void centerMapOnPosition(MyLatLng latLng) {
        // Pans to the point and keeps the current zoom, unlike the overload that takes a zoom.
        if (mHMap != null) {
            mHMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(latLng.getLatitude(), latLng.getLongitude())));
        }
    }

    @Override
    public void onMapReady(HuaweiMap hMap) {
        // Stores the map and sets it up. The built-in location layer is turned off, since the user
        // is drawn as a custom marker by updateUserPositionOnMap. The UI controls are trimmed,
        // listeners and a day or night style are set, and zooming out stops at 12.9.
        Activity activity = getActivity();
        mHMap = hMap;
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mHMap.setMyLocationEnabled(false);
            }
        }
        // When no remembered coordinates exist, the presenter picks the start area from "Italia".
        // Otherwise the camera pans to the remembered point.
        if (oldLatitude == null && oldLongitude == null) {
            shopsPresenter.onMapReady("Italia");
        } else {
            centerMapOnPosition(new MyLatLng(oldLatitude, oldLongitude));
        }
        UiSettings uiSettings = mHMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setAllGesturesEnabled(true);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        if (activity != null) {
            mHMap.setInfoWindowAdapter(new MyHuaweiInfoWindowPopupAdapter(activity, markersMap));
        }
        mHMap.setOnMarkerClickListener(this);
        mHMap.setOnMapClickListener(this);
        mHMap.setOnCameraMoveListener(() -> {
            DLog.d(TAG, "onCameraChange: " + hMap.getCameraPosition().target.toString() + ", zoom: " + hMap.getCameraPosition().zoom);
            MyLatLng southwest = new MyLatLng(hMap.getProjection().getVisibleRegion().nearLeft.latitude, hMap.getProjection().getVisibleRegion().nearLeft.longitude);
            MyLatLng southeast = new MyLatLng(hMap.getProjection().getVisibleRegion().nearRight.latitude, hMap.getProjection().getVisibleRegion().nearRight.longitude);
            MyLatLng northwest = new MyLatLng(hMap.getProjection().getVisibleRegion().farLeft.latitude, hMap.getProjection().getVisibleRegion().farLeft.longitude);
            MyLatLng northeast = new MyLatLng(hMap.getProjection().getVisibleRegion().farRight.latitude, hMap.getProjection().getVisibleRegion().farRight.longitude);
            MyVisibleRegion myVisibleRegion = new MyVisibleRegion(southwest, southeast, northwest, northeast);
            MyLatLng mapPosition = new MyLatLng(hMap.getCameraPosition().target.latitude, hMap.getCameraPosition().target.longitude);
            checkIfMarkerIsVisible();
            shopsPresenter.cameraPositionChanged(mapPosition, myVisibleRegion);
        });

        if (Utils.isDarkModeEnabled()) {
            hMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MyTelnotor.getGlobalContext(), R.raw.google_map_night));
        } else {
            hMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MyTelnotor.getGlobalContext(), R.raw.google_map_day));
        }

        hMap.setMinZoomPreference(12.9f);
        // The keyboard-hiding move listener and the idle listener from onCreateView are attached
        // here, and the idle listener reattaches the move listener each time the camera stops.
        mHMap.setOnCameraMoveListener(mHOnCameraMoveListener);
        mHMap.setOnCameraIdleListener(mHOnCameraIdleListener);
        // Taps on a marker's info window reach onInfoWindowClick, which opens that shop's details.
        mHMap.setOnInfoWindowClickListener(this);
    }
}
