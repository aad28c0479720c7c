package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.fragments.ParentFragment;
import stubserver.StubServer;

/**
 * The booster installation as the app offers it: on the account whose NeXXt router has no booster
 * (7002345), the dashboard's Wi-Fi card opens the network screen, whose topology card shows the
 * install-booster button; the Wi-Fi choice leads through the position search to the far-from-the-
 * router choice, which, with the router's Wi-Fi radio and 5 GHz on, opens the QR scanner step;
 * the cable choice opens the steps' pager, whose Next leaves the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class BoosterInstallationRouteTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void topologyButtonLeadsToTheQrScanner() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7002345");
        AppStart.waitFor(server, () -> "7002345".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.clDbWifiLink) != null);
        home.findViewById(R.id.clDbWifiLink).performClick();
        AppStart.waitFor(server, () -> at(home) == R.id.nexxtSettings);

        AppStart.waitFor(server, () -> {
            View install = home.findViewById(R.id.btn_installbooster);
            return install != null && install.isShown();
        });
        home.findViewById(R.id.btn_installbooster).performClick();
        AppStart.waitFor(server, () -> at(home) == R.id.boosterInstallationPreliminaryStepFragment);

        CompoundButton wifi = home.findViewById(R.id.cb_booster_installation_preliminary_step_wifi);
        assertTrue(wifi.getText().length() > 0);
        // the title, the choices, then Continue, each taken by touch
        View proceed = home.findViewById(R.id.btn_booster_installation_preliminary_step_continue);
        assertTrue(home.findViewById(R.id.tv_booster_installation_preliminary_step_title).getBottom() <= ((View) wifi.getParent()).getTop()
                && ((View) wifi.getParent()).getBottom() <= proceed.getTop());
        AppStart.tap(wifi);
        AppStart.tap(proceed);
        assertEquals(R.id.boosterInstallationStep1NewFragment, at(home));
        // the Seven-only extra words stay hidden for a NeXXt router
        assertFalse(home.findViewById(R.id.tv_booster_installation_step_1_warning).isShown());
        home.findViewById(R.id.btn_booster_installation_step_1_search_position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boosterInstallationStep2NewFragment, at(home));

        ((CompoundButton) home.findViewById(R.id.cb_booster_installation_far)).setChecked(true);
        home.findViewById(R.id.btn_booster_installation_step_2_continue).performClick();
        AppStart.waitFor(server, () -> at(home) == R.id.fragmentBoosterInstallationStep7);
        assertTrue(home.findViewById(R.id.previewView).isShown());
    }

    @Test
    public void ethernetStepsLeaveTheFirstPageByNext() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7002345");
        AppStart.waitFor(server, () -> "7002345".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.clDbWifiLink) != null);
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> home.findViewById(R.id.btn_installbooster) != null && home.findViewById(R.id.btn_installbooster).isShown());
        AppStart.tap(home.findViewById(R.id.btn_installbooster));
        AppStart.waitFor(server, () -> at(home) == R.id.boosterInstallationPreliminaryStepFragment);
        // the cable choice opens the steps' pager, whose Next leads from the first page to the second
        AppStart.tap(home.findViewById(R.id.cb_booster_installation_preliminary_step_ethernet));
        AppStart.tap(home.findViewById(R.id.btn_booster_installation_preliminary_step_continue));
        AppStart.waitFor(server, () -> at(home) == R.id.boosterInstanllationStepsContainer);
        AppStart.tap(home.findViewById(R.id.btnNexxtInstallationStepContainer));
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.viewPager2)).getCurrentItem());
    }

    /** Where the NeXXt section shown now is (each of its links opens the section again), -1 before it shows. */
    public static int at(MainActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ParentFragment && fragment.isResumed()) {
                NavController nexxt = ((NavHostFragment) fragment.getChildFragmentManager()
                        .findFragmentById(R.id.container_parent)).getNavController();
                return nexxt.getCurrentDestination() == null ? -1 : nexxt.getCurrentDestination().getId();
            }
        }
        return -1;
    }
}
