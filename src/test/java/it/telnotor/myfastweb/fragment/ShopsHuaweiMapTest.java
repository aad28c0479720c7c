package it.telnotor.myfastweb.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import stubserver.StubServer;

/**
 * Find shops (job 17) on a phone with Huawei services and no Google ones: the side menu's shops
 * entry opens the Huawei map, which centres on the phone's position, asks getShops.sr for the
 * area it shows and puts a marker for each shop; a searched place the geocoder can't find ends in
 * the store error.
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
    public void freshData() {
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
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, milan);

        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.SHOPS);
        ShopsHuaweiFragment shops = find(home.getSupportFragmentManager(), ShopsHuaweiFragment.class);
        assertNotNull("no Huawei shops screen", shops);
        HuaweiMap[] map = new HuaweiMap[1];
        ((SupportMapFragment) shops.getChildFragmentManager().findFragmentById(R.id.fragment_shops_search_map))
                .getMapAsync(m -> map[0] = m);
        AppStart.waitFor(server, () -> map[0] != null && markerTitled(map[0], "Negozio Milano Centro"));
        assertTrue(server.calls().contains("POST telnotor/getShops.sr"));

        ((EditText) shops.requireView().findViewById(R.id.fragment_shops_search_text)).setText("Via Inesistente 999, Atlantide");
        shops.requireView().findViewById(R.id.fragment_shops_search_btn).performClick();
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppStart.findText(dialog.getWindow().getDecorView(), app.getString(R.string.store_error)));
    }

    private static boolean markerTitled(HuaweiMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return true;
            }
        }
        return false;
    }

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
