package it.telnotor.myfastweb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGeocoder;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activity.WowfiFullHuaweiHeatmapActivity;
import it.telnotor.myfastweb.bl.StubLogin;

import java.time.Duration;

import stubserver.StubServer;

/**
 * WOW-Fi hotspots on the Huawei heat map (job 22): the full-screen heat map asks
 * wowfi/getWowfiHotspots.sr for the hotspots around the place the map shows, once the map has
 * stood still for a second, and marks each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class WowfiHuaweiHeatmapTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void hotspotsAroundTheMapBecomeMarkers() throws Exception {
        // without Google services the phone has no geocoding backend either
        ShadowGeocoder.setIsPresent(false);
        WowfiFullHuaweiHeatmapActivity activity = Robolectric.buildActivity(WowfiFullHuaweiHeatmapActivity.class).setup().get();
        Fragment heatmap = activity.getSupportFragmentManager().findFragmentById(R.id.rl_container_fragment_fullmap_applight);
        assertTrue(heatmap instanceof WowfiSmallHuaweiHeatMapFragment);
        HuaweiMap[] map = new HuaweiMap[1];
        ((SupportMapFragment) heatmap.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        StubLogin.waitFor(server, () -> map[0] != null);

        // the user moves the map onto the centre of Milan and leaves it there
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.4642, 9.19), 15f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StubLogin.waitFor(server, () -> !map[0].getMarkers().isEmpty());

        assertTrue(server.calls().contains("POST telnotor/wowfi/getWowfiHotspots.sr"));
        assertEquals(45.465, map[0].getMarkers().get(0).getPosition().latitude, 1e-6);
    }
}
