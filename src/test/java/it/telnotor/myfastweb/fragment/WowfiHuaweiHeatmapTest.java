/*
 * Uses the same app start as the shops test, but location arrives as a live update. The test waits
 * until the map is ready and the fragment has registered a GPS listener. It then simulates a fix,
 * advances the main looper by a second and waits for a hotspot marker. hotspotAt accepts only
 * clusterable markers at an exact position. The second test removes the account's WOW-Fi
 * configuration from the server state before the app starts, then waits for a dialog with the
 * server's message.
 */
package it.telnotor.myfastweb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activity.WowfiFullHuaweiHeatmapActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import java.time.Duration;

import stubserver.StubServer;

/**
 * WOW-Fi hotspots on the Huawei heat map, from the side menu's WOW-Fi entry: the map
 * follows the phone's position, asks wowfi/getWowfiHotspots.sr for the hotspots around the place
 * it shows once it has stood still for a second, and marks each of them; its expand button opens
 * the full-screen Huawei heat map.
 */
@RunWith(RobolectricTestRunner.class)
public class WowfiHuaweiHeatmapTest {

    /**
     * Shared by both tests; freshData restores its seed data before each.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Clears WorkManager's static delegate so the application set up here can initialise its
        // own; repeated after each test.
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @Before
    public void freshData() {
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void hotspotsAroundThePhoneBecomeMarkers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No last-known fix is planted here; the position only arrives through simulateLocation
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));

        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.WOW_FI);
        WowfiSmallHuaweiHeatMapFragment heatmap = ShopsHuaweiMapTest.find(home.getSupportFragmentManager(), WowfiSmallHuaweiHeatMapFragment.class);
        assertNotNull("no Huawei heat map", heatmap);
        HuaweiMap[] map = new HuaweiMap[1];
        ((SupportMapFragment) heatmap.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // simulateLocation reaches only listeners already registered, so the fix must wait until
        // the fragment has subscribed to GPS updates.
        AppStart.waitFor(server, () -> map[0] != null && !gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        // the phone gets a fix in the centre of Milan; the map follows it and stands still there
        Location milan = new Location(LocationManager.GPS_PROVIDER);
        milan.setLatitude(45.4642);
        milan.setLongitude(9.19);
        milan.setTime(System.currentTimeMillis());
        gps.simulateLocation(milan);
        // Advancing the main looper's clock by one second lets the map's standstill wait run out,
        // so the hotspot request is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The seed hotspot sits at 45.465, 9.188, near the fix but not on it, so a marker there
        // must come from the hotspot reply.
        AppStart.waitFor(server, () -> hotspotAt(map[0], 45.465, 9.188));
        assertTrue(server.calls().contains("POST telnotor/wowfi/getWowfiHotspots.sr"));
        // The camera target matching the fix's latitude shows that the map followed the simulated
        // position.
        assertEquals(45.4642, map[0].getCameraPosition().target.latitude, 1e-9);

        // Empties Robolectric's record of started activities, so the next one read below is the
        // one the expand button starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the expand button starts
        }
        heatmap.requireView().findViewById(R.id.wowfiFullExpand).performClick();
        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(WowfiFullHuaweiHeatmapActivity.class.getName(), full.getComponent().getClassName());
    }

    @Test
    public void statusTheServerRefusesShowsItsMessage() throws Exception {
        // The account's wowfi section in the server state loses its configuration before the app
        // starts, so the very first WOW-Fi status request already sees it gone.
        server.state().section("wowfi.7001234").remove("wowFiConfiguration");
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.WOW_FI);
        // Passes only once a dialog showing the server's message appears.
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null && AppStart.findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Servizio non disponibile per l'account") != null);
    }

    /**
     * Only clusterable markers count, and the 1e-9 tolerance means the position must match
     * exactly, so a marker that is not clusterable at that spot is not taken for a hotspot.
     */
    private static boolean hotspotAt(HuaweiMap map, double latitude, double longitude) {
        for (Marker marker : map.getMarkers()) {
            if (marker.isClusterable() && Math.abs(marker.getPosition().latitude - latitude) < 1e-9
                    && Math.abs(marker.getPosition().longitude - longitude) < 1e-9) {
                return true;
            }
        }
        return false;
    }
}
