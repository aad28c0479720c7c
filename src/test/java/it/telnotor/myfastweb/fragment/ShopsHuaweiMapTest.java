package it.telnotor.myfastweb.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkManagerImpl;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGeocoder;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.utils.PlatformAvailability;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Find shops on a Huawei phone (job 17): the shops screen on Huawei Maps asks getShops.sr for the
 * area the map shows and puts a marker for each shop. This device has neither Google nor Huawei
 * services, so the SHOPS route (PlatformAvailability) picks no screen; the Huawei screen is placed
 * in the container as that route places it on a Huawei phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopsHuaweiMapTest {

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
    public void shopsOfTheAreaOnTheMapBecomeMarkers() throws Exception {
        // without Google services the phone has no geocoding backend either
        ShadowGeocoder.setIsPresent(false);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertNull(PlatformAvailability.INSTANCE.getShopsFragment(fm.getFragmentFactory()));

        Fragment shops = fm.getFragmentFactory().instantiate(activity.getClassLoader(), ShopsHuaweiFragment.class.getName());
        shops.setArguments(new Bundle());
        fm.beginTransaction().add(R.id.container, shops).commitNow();
        HuaweiMap[] map = new HuaweiMap[1];
        ((SupportMapFragment) shops.getChildFragmentManager().findFragmentById(R.id.fragment_shops_search_map))
                .getMapAsync(m -> map[0] = m);
        StubLogin.waitFor(server, () -> map[0] != null);

        // the user moves the map onto the centre of Milan
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.4642, 9.19), 13f));
        StubLogin.waitFor(server, () -> !map[0].getMarkers().isEmpty());

        assertTrue(server.calls().contains("POST telnotor/getShops.sr"));
        List<String> titles = new ArrayList<>();
        for (Marker marker : map[0].getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Negozio Milano Centro"));
    }
}
