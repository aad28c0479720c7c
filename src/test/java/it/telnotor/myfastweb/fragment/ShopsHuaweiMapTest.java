/*
 * Runs the whole app under Robolectric against the StubServer. It grants location permission,
 * plants a last-known GPS fix, starts MainActivity through AppStart.home and opens the shops menu
 * entry. The Huawei shops fragment is found by walking the fragment tree with find, and the
 * HuaweiMap is caught from getMapAsync. Each step then waits with AppStart.waitFor for the server
 * reply or view the previous step produced: markers, the search error dialog, the marker tap, then
 * the details screen. tapMarker turns a marker's coordinates into window pixels so the tap goes
 * through the ordinary touch path.
 */
package it.telnotor.myfastweb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.ShopInfoWindowFragment;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import stubserver.StubServer;

/**
 * Find shops on a phone with Huawei services and no Google ones: the side menu's shops
 * entry opens the Huawei map, which centres on the phone's position, asks getShops.sr for the
 * area it shows and puts a marker for each shop; a searched place the geocoder can't find ends in
 * the store error; a tap on a shop's marker shows the shop under the map, whose button opens the
 * shop's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopsHuaweiMapTest {

    /**
     * One server for the class; the reset before each test puts its seed data back.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Drops any WorkManager instance left in the static delegate, so the application set up
        // for this test can initialise its own. The same is done after each test.
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @Before
    public void freshData() {
        // Seed data back and the session cleared, so AppStart.home logs in from scratch each time.
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void shopsAroundThePhoneBecomeMarkersAndAnUnknownPlaceIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows location; the phone's last fix is in the centre of Milan
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location milan = new Location(LocationManager.GPS_PROVIDER);
        milan.setLatitude(45.4642);
        milan.setLongitude(9.19);
        milan.setTime(System.currentTimeMillis());
        // Only a last-known fix is planted, with no live updates, so the map has to centre from
        // this value.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, milan);

        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.SHOPS);
        // Searched through nested child fragment managers as well, since the shops fragment need
        // not sit directly in the activity's manager.
        ShopsHuaweiFragment shops = find(home.getSupportFragmentManager(), ShopsHuaweiFragment.class);
        assertNotNull("no Huawei shops screen", shops);
        // A one-element array so the getMapAsync lambda can hand the map out.
        HuaweiMap[] map = new HuaweiMap[1];
        ((SupportMapFragment) shops.getChildFragmentManager().findFragmentById(R.id.fragment_shops_search_map))
                .getMapAsync(m -> map[0] = m);
        // Both parts are needed. The map arrives asynchronously, and the marker exists only after
        // the getShops.sr reply has been turned into markers.
        AppStart.waitFor(server, () -> map[0] != null && markerTitled(map[0], "Negozio Milano Centro"));
        assertTrue(server.calls().contains("POST telnotor/getShops.sr"));

        ((EditText) shops.requireView().findViewById(R.id.fragment_shops_search_text)).setText("Via Inesistente 999, Atlantide");
        // The typed place can't be geocoded, so the search is expected to end in the store error
        // dialog rather than moving the map.
        shops.requireView().findViewById(R.id.fragment_shops_search_btn).performClick();
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppStart.findText(dialog.getWindow().getDecorView(), app.getString(R.string.store_error)));
        // Tapping OK dismisses the dialog, so the later marker tap reaches the map and not the
        // dialog's window.
        AppStart.tap(AppStart.findText(dialog.getWindow().getDecorView(), app.getString(R.string.ok)));

        // no shop shows under the map before one is picked
        assertFalse(shops.requireView().findViewById(R.id.info_window_button).isShown());
        // a tap on the shop's marker shows it under the map; its button opens the shop's details
        tapMarker(map[0], shops, "Negozio Milano Centro");
        // The title under the map comes from the tapped marker's shop. It is checked before the
        // button is used.
        assertEquals("Negozio Milano Centro", ((TextView) shops.requireView().findViewById(R.id.tv_info_window_title)).getText().toString());
        AppStart.tap(shops.requireView().findViewById(R.id.info_window_button));
        // Searched again from the activity's manager, since the details screen is not a child of
        // the shops fragment.
        ShopInfoWindowFragment details = find(home.getSupportFragmentManager(), ShopInfoWindowFragment.class);
        assertNotNull("no shop details", details);
        assertEquals("Negozio Milano Centro", ((TextView) details.requireView().findViewById(R.id.shopName)).getText().toString());
        // the address, opening hours, phone and mail rows of the seed's shop
        RecyclerView rows = details.requireView().findViewById(R.id.shopDetailsRecyclerView);
        // One row each for address, opening hours, phone and mail.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertNotNull(AppStart.findText(rows, "Dante, 20121, Milano, MI"));
    }

    /** A finger's tap on the map's view where the marker of that title is drawn. */
    private static void tapMarker(HuaweiMap map, ShopsHuaweiFragment shops, String title) {
        // The map fragment's own view; its size and its position in the window give the pixel
        // frame the marker is mapped into.
        View view = shops.getChildFragmentManager().findFragmentById(R.id.fragment_shops_search_map).requireView();
        // The lat/lng box the map currently shows; a marker's position is scaled linearly inside
        // it.
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // x grows with longitude from the west edge. For example, with bounds 9.17 to
                // 9.21, a marker at 9.19 on a 1080-pixel-wide view gives 0.02/0.04*1080 = 540,
                // plus the view's left offset.
                float x = at[0] + (float) ((marker.getPosition().longitude - bounds.southwest.longitude)
                        / (bounds.northeast.longitude - bounds.southwest.longitude) * view.getWidth());
                // y is measured down from the north edge, because screen y grows downward while
                // latitude grows upward.
                float y = at[1] + (float) ((bounds.northeast.latitude - marker.getPosition().latitude)
                        / (bounds.northeast.latitude - bounds.southwest.latitude) * view.getHeight());
                // Both events share this down time, so the DOWN and the UP read as a single
                // gesture.
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
                    // Sent from the root view because the coordinates are window coordinates, so
                    // the event travels the view tree as a real touch would.
                    view.getRootView().dispatchTouchEvent(event);
                    // Returns the event to MotionEvent's pool once it has been dispatched.
                    event.recycle();
                }
                // Runs whatever the tap posted to the main thread, so the shop view is filled
                // before the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no marker has that title.
        throw new AssertionError("no marker " + title);
    }

    /**
     * Scans the map's markers; false while none are placed, so it can be polled before the shops
     * reply arrives.
     */
    private static boolean markerTitled(HuaweiMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that checks each fragment before its children and returns the first
     * instance of type, or null if there is none. Package-visible so the WOW-Fi test reuses it.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
