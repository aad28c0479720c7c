package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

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
import stubserver.StubServer;

/**
 * The customer's third account has a FASTGate router: once it is chosen in the account selector,
 * the side menu's FASTGate entries open the Wi-Fi screen with the router's network names and the
 * devices screen with the devices the router sees, and the advanced settings switch the router's
 * LED off (newCpe/ on the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class FastgateRouterRouteTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void fastgateAccountsMenuOpensWifiAndDevices() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        // what the account selector hands back to the home
        home.onActivityResult(13579, Activity.RESULT_OK, new Intent().putExtra("extra_change_billing_account", "7009012"));
        AppStart.waitFor(server, () -> "7009012".equals(SessionManager.getInstance().getCurrentBillingAccount().getId())
                && SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.WIFI));

        AppStart.openMenu(home, MyMenuItemId.WIFI);
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "CasaRossi") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getWifiStatus.sr"));

        AppStart.openMenu(home, MyMenuItemId.DEVICE);
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "Telefono di Mario") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getDeviceList.sr"));

        // the advanced settings show the router's LED on, and their switch turns it off
        AppStart.openMenu(home, MyMenuItemId.FASTGATE_ADVANCED);
        SwitchCompat[] led = new SwitchCompat[1];
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/newCpe/getLedStatus.sr")
                && (led[0] = home.findViewById(R.id.my_fastgate_led_switch)) != null && led[0].isChecked());
        led[0].performClick();
        AppStart.waitFor(server, () -> !server.state().section("router.fastgate.led").get("enabled").getAsBoolean());
    }
}
