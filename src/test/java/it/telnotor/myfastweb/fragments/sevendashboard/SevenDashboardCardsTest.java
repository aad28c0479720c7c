package it.telnotor.myfastweb.fragments.sevendashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.slider.Slider;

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
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import stubserver.StubServer;

/**
 * The Seven router's dashboard of the customer's second account, switched to in the side menu's
 * account selector: its Wi-Fi and modem cards open their screens, the modem screen draws with the
 * router's LED brightness, and the modem screen's energy-saving row opens the eco mode screen, whose add
 * button leads through the rule kinds to a custom rule that opens (without hanging on its own
 * spinners) on the light mode and takes the deep one.
 */
@RunWith(RobolectricTestRunner.class)
public class SevenDashboardCardsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7005678");
        AppStart.waitFor(server, () -> SessionManager.getInstance().isSeven()
                && home.findViewById(R.id.menu_rv_menu_items) != null);
        AppStart.openMenu(home, MyMenuItemId.SEVEN);
        NavController seven = seven(home);
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_rete_wifi_container) != null);

        AppStart.tap(home.findViewById(R.id.cl_rete_wifi_container));
        assertEquals(R.id.SevenWifiFragment, seven.getCurrentDestination().getId());
        seven.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        assertEquals(R.id.sevenModemFragment, seven.getCurrentDestination().getId());
        // the modem screen draws, its LED slider at the router's brightness
        AppStart.waitFor(server, () -> home.findViewById(R.id.slider_led_brightness) != null
                && ((Slider) home.findViewById(R.id.slider_led_brightness)).getValue() == 80f);
        View screen = home.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_ecomode) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_ecomode));
        assertEquals(R.id.sevenEcomodeFragment, seven.getCurrentDestination().getId());

        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_loader) != null
                && home.findViewById(R.id.rv_loader).getVisibility() == View.GONE);
        AppStart.tap(home.findViewById(R.id.btn_add_rule));
        assertEquals(R.id.sevenEcomodeAddRuleFragment, seven.getCurrentDestination().getId());
        AppStart.tap(home.findViewById(R.id.cl_custom_rule));
        home.findViewById(R.id.btn_ecodeep_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.sevenEcomodeRuleFragment, seven.getCurrentDestination().getId());
        SevenEcomodeRuleFragment rule = (SevenEcomodeRuleFragment) ((NavHostFragment) home.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ParentSevenFragment).findFirst().get()
                .getChildFragmentManager().findFragmentById(R.id.parent_seven_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(EcoMode.light, rule.getViewModel().getEcomodeSelected().getValue());
        ((SevenSpinner) rule.requireView().findViewById(R.id.sp_ecomode)).getSpinner().setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EcoMode.deep, rule.getViewModel().getEcomodeSelected().getValue());
    }

    private static NavController seven(MainActivity home) throws InterruptedException {
        NavController[] controller = new NavController[1];
        AppStart.waitFor(server, () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ParentSevenFragment && fragment.isResumed()) {
                    controller[0] = ((NavHostFragment) fragment.getChildFragmentManager()
                            .findFragmentById(R.id.parent_seven_nav_host_fragment)).getNavController();
                    return controller[0].getCurrentDestination() != null;
                }
            }
            return false;
        });
        assertEquals(R.id.sevenDashboardFragment, controller[0].getCurrentDestination().getId());
        return controller[0];
    }
}
