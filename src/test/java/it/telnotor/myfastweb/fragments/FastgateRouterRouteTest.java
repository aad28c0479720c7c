package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * The customer's third account has a FASTGate router: once it is chosen in the account selector,
 * the side menu's FASTGate entries open the Wi-Fi screen with the router's network names and the
 * devices screen with the devices the router sees (newCpe/ on the server stand-in).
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
        AppStart.switchAccount(home, "7009012");
        StubLogin.waitFor(server, () -> "7009012".equals(SessionManager.getInstance().getCurrentBillingAccount().getId())
                && SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.WIFI));

        AppStart.openMenu(home, MyMenuItemId.WIFI);
        StubLogin.waitFor(server, () -> findText(home.getWindow().getDecorView(), "CasaRossi") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getWifiStatus.sr"));

        AppStart.openMenu(home, MyMenuItemId.DEVICE);
        StubLogin.waitFor(server, () -> findText(home.getWindow().getDecorView(), "Telefono di Mario") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getDeviceList.sr"));
    }
}
