/*
 * Shows the venues passed in the fragment arguments as JSON on a map. onCreate parses the venues
 * once, onViewCreated attaches a child SupportMapFragment, and its asynchronous onMapReady places
 * the markers and frames the camera. The fields map and binding are shared by the lifecycle
 * callbacks and cleared in onDestroyView, so every later use checks them for null. setMapSelected
 * and searchAddress may arrive before the map exists, so the selection is applied in both
 * onViewCreated and onMapReady, and a pending address is replayed once the map is ready.
 */
package it.telnotor.myfastweb.ui.livefast;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import it.telnotor.myfastweb.databinding.FragmentVenuesGmapBinding;
import it.telnotor.myfastweb.livefast.activities.VenueInfoActivity;
import it.telnotor.myfastweb.livefast.model.LoyaltyVenue;
import it.telnotor.myfastweb.presenters.VenuesPresenter;
import it.telnotor.myfastweb.utils.DLog;

/**
 * The venues of a LiveFAST product on a Google map, one marker each; a tap on a marker's info
 * opens the venue. The side bar zooms the map; a searched address moves the map there. While the
 * list is on show the map is not selected and ignores gestures.
 */
public class VenuesMapFragment extends Fragment implements OnMapReadyCallback {

    private static final String TAG = VenuesMapFragment.class.getSimpleName();
    /**
     * Lower end of the seek bar's zoom range: progress 0 zooms to 5.
     */
    private static final float MIN_ZOOM = 5f;
    /**
     * Zoom used both for a lone venue and for a found address.
     */
    private static final float ADDRESS_ZOOM = 14f;

    private FragmentVenuesGmapBinding binding;
    private GoogleMap map;
    private final List<LoyaltyVenue> venues = new ArrayList<>();
    /**
     * Starts true, so the map takes gestures until setMapSelected(false) is called.
     */
    private boolean mapSelected = true;
    /**
     * Address asked for before the map was ready; a second early call overwrites it, so only the
     * latest one is replayed.
     */
    private String pendingAddress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no JSON, the list stays empty and the map shows no markers.
        String json = getArguments() != null ? getArguments().getString(VenuesPresenter.EXTRA_VENUES_JSON) : null;
        if (json != null) {
            // The TypeToken keeps the element type, so Gson builds LoyaltyVenue objects; the null
            // check covers a text that yields no list.
            List<LoyaltyVenue> parsed = new Gson().fromJson(json, new TypeToken<List<LoyaltyVenue>>() { }.getType());
            if (parsed != null) {
                venues.addAll(parsed);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVenuesGmapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses a map fragment the child manager already holds, so a recreated view does not
        // stack a second map; commitNow attaches the new one before getMapAsync is called.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(binding.frameForVenuesMap.getId());
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(binding.frameForVenuesMap.getId(), mapFragment).commitNow();
        }
        // onMapReady runs later; until then map is null and the listeners below do nothing to it.
        mapFragment.getMapAsync(this);

        binding.fragmentShopsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips progress set from code; map is null before onMapReady and after
                // onDestroyView.
                if (fromUser && map != null) {
                    map.moveCamera(CameraUpdateFactory.zoomTo(zoomForProgress(progress, seekBar.getMax())));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Only the seek bar can be updated here; the gesture setting waits for onMapReady, which
        // calls this again.
        applySelection();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Counts only venues that got a position, and picks the camera framing below.
        int placed = 0;
        for (LoyaltyVenue venue : venues) {
            // A venue without a location gets no marker and does not widen the bounds.
            if (venue.getLocation() == null) {
                continue;
            }
            LatLng position = new LatLng(venue.getLocation().getLatitude(), venue.getLocation().getLongitude());
            Marker marker = map.addMarker(new MarkerOptions().position(position).title(venue.getName()));
            if (marker != null) {
                // The venue rides on the marker so openVenue can send it on without searching the
                // list.
                marker.setTag(venue);
            }
            bounds.include(position);
            placed++;
        }
        map.setOnInfoWindowClickListener(this::openVenue);
        // One point gives zero-size bounds, so it is centred at ADDRESS_ZOOM instead of being
        // fitted. With no points the camera is left alone, since building bounds needs at least
        // one point.
        if (placed == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), ADDRESS_ZOOM));
        } else if (placed > 1) {
            final LatLngBounds built = bounds.build();
            // newLatLngBounds needs the map's laid-out size, so fitting waits for the map to load,
            // with 64 pixels of padding; map may be cleared by then.
            map.setOnMapLoadedCallback(() -> {
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(built, 64));
                }
            });
        }
        applySelection();
        // Replays an address requested before the map was ready; searchAddress no longer parks it
        // now that map is set.
        if (pendingAddress != null) {
            searchAddress(pendingAddress);
            pendingAddress = null;
        }
    }

    private void openVenue(Marker marker) {
        // Skips markers without a venue and a fragment no longer attached to an activity.
        if (marker.getTag() instanceof LoyaltyVenue && getActivity() != null) {
            Intent intent = new Intent(getActivity(), VenueInfoActivity.class);
            // The venue is passed as JSON under "ARG_VENUE", the key VenueInfoActivity must read
            // back.
            intent.putExtra("ARG_VENUE", new Gson().toJson(marker.getTag()));
            startActivity(intent);
        }
    }

    /**
     * While not selected (the list is on show) the map takes no gestures and hides its zoom bar.
     */
    public void setMapSelected(boolean selected) {
        mapSelected = selected;
        applySelection();
    }

    private void applySelection() {
        // binding is null before onCreateView and after onDestroyView; the flag is still kept and
        // applied later.
        if (binding != null) {
            binding.fragmentShopsSeekBar.setVisibility(mapSelected ? View.VISIBLE : View.GONE);
        }
        if (map != null) {
            map.getUiSettings().setAllGesturesEnabled(mapSelected);
        }
    }

    /**
     * Moves the map to the first place found for the address; an empty address leaves it where it
     * is. The look-up runs off the main thread.
     */
    public void searchAddress(String address) {
        if (address == null || address.trim().isEmpty()) {
            return;
        }
        if (map == null) {
            // Kept for onMapReady, which searches it once markers are placed.
            pendingAddress = address;
            return;
        }
        // The application context keeps the worker thread from holding the activity; results are
        // looked up in the Italian locale.
        final Geocoder geocoder = new Geocoder(requireContext().getApplicationContext(), Locale.ITALY);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // The look-up can block on the network, hence the worker thread; only the best
                // match is asked for.
                List<Address> found = geocoder.getFromLocationName(address, 1);
                if (found != null && !found.isEmpty()) {
                    LatLng position = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
                    // Camera calls must run on the main thread; map is checked again because the
                    // view may be destroyed by then.
                    mainHandler.post(() -> {
                        if (map != null) {
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ADDRESS_ZOOM));
                        }
                    });
                }
            } catch (Exception e) {
                // Any failure, such as a network error, is only logged and the camera stays where
                // it is.
                DLog.d(TAG, "searchAddress: " + e.getMessage());
            }
        }).start();
    }

    private float zoomForProgress(int progress, int max) {
        // Before the map is known, 21 stands in as the top zoom.
        float maxZoom = map != null ? map.getMaxZoomLevel() : 21f;
        // Linear between MIN_ZOOM and the top zoom: progress 50 of 100 with top zoom 21 gives 5 +
        // 16 * 50 / 100 = 13; Math.max avoids dividing by a zero max.
        return MIN_ZOOM + (maxZoom - MIN_ZOOM) * progress / Math.max(max, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both makes late callbacks (seek bar, load callback, geocoder post) do nothing,
        // since the map belonged to the destroyed view.
        binding = null;
        map = null;
    }
}
