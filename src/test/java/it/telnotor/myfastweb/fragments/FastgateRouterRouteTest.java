package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.ProtectionType;
import stubserver.StubServer;

/**
 * The customer's third account has a FASTGate router: once it is chosen in the account selector,
 * the side menu's FASTGate entries open the Wi-Fi screen with the router's network names and the
 * devices screen with the devices the router sees, the Wi-Fi screen's auto turn-off keeps the picked
 * frequency and turn-off hour, and the advanced settings switch the router's LED off (newCpe/ on the server stand-in).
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
        AppStart.waitFor(server, () -> "7009012".equals(SessionManager.getInstance().getCurrentBillingAccount().getId())
                && SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.WIFI));

        AppStart.openMenu(home, MyMenuItemId.WIFI);
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "CasaRossi") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getWifiStatus.sr"));

        AppStart.openMenu(home, MyMenuItemId.DEVICE);
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "Telefono di Mario") != null);
        assertTrue(server.calls().contains("POST telnotor/newCpe/getDeviceList.sr"));
        // each tab's title whole, on one line
        TabLayout tabs = home.findViewById(R.id.fragment_device_management_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(1, ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title_tv)).getLineCount());
        }
    }

    @Test
    public void fastgateWifiKeepsItsProtectionAndSavesTheChannelAndTheLedFollowsItsSwitch() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7009012");
        AppStart.waitFor(server, () -> SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.FASTGATE_ADVANCED));
        JsonObject router = server.state().section("router.fastgate");

        // the Wi-Fi screen shows the router's protection and the channel it advertises
        AppStart.openMenu(home, MyMenuItemId.WIFI);
        AppStart.waitFor(server, () -> home.findViewById(R.id.wifi_2g_channel) != null
                && "6".equals(((Spinner) home.findViewById(R.id.wifi_2g_channel)).getSelectedItem()));
        assertEquals(ProtectionType.WPA2_PSK.ordinal(), ((Spinner) home.findViewById(R.id.wifi_2g_protection)).getSelectedItemPosition());
        // another channel saved: the router advertises it, and the protection stays as it was
        ((Spinner) home.findViewById(R.id.wifi_2g_channel)).setSelection(11);
        AppStart.waitFor(server, home.findViewById(R.id.wifi_2g_save)::isEnabled);
        home.findViewById(R.id.wifi_2g_save).performClick();
        AppStart.waitFor(server, () -> router.getAsJsonObject("channels").getAsJsonObject("2GHz").get("channel").getAsInt() == 11);
        assertEquals("WPA2_PSK", router.getAsJsonObject("wifiStatus").getAsJsonObject("2GHz").get("protection").getAsString());

        // the auto turn-off lists its frequencies and hours, showing the router's (never, from 01:00); Monday to Friday
        // from 22:00 is kept once it is on
        Spinner frequency = home.findViewById(R.id.spinner_frequency);
        Spinner from = home.findViewById(R.id.spinner_from);
        assertEquals("Never", frequency.getSelectedItem());
        assertEquals("01:00", from.getSelectedItem());
        frequency.setSelection(1);
        from.setSelection(22);
        home.findViewById(R.id.autoturnoff_switch).performClick();
        JsonObject autoturnoff = router.getAsJsonObject("wifiStatus").getAsJsonObject("autoturnoff");
        AppStart.waitFor(server, () -> autoturnoff.get("frequency").getAsInt() == 124);
        assertEquals("22:00", autoturnoff.get("turnofftime").getAsString());

        // the advanced settings: the LED switch shows the router's LED and turns it off
        AppStart.openMenu(home, MyMenuItemId.FASTGATE_ADVANCED);
        AppStart.waitFor(server, () -> home.findViewById(R.id.my_fastgate_led_switch) != null
                && ((CompoundButton) home.findViewById(R.id.my_fastgate_led_switch)).isChecked());
        home.findViewById(R.id.my_fastgate_led_switch).performClick();
        AppStart.waitFor(server, () -> !router.getAsJsonObject("led").get("enabled").getAsBoolean());
    }

    @Test
    public void boostTheRouterRefusesLeavesTheDevicesListAsTheRouterHasIt() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7009012");
        AppStart.waitFor(server, () -> SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.DEVICE));
        AppStart.openMenu(home, MyMenuItemId.DEVICE);
        AppStart.waitFor(server, () -> home.findViewById(R.id.fragment_device_management_recyclerview) != null
                && findText(home.findViewById(R.id.fragment_device_management_recyclerview), "Portatile") != null);
        RecyclerView list = home.findViewById(R.id.fragment_device_management_recyclerview);
        View row = list.findContainingItemView(findText(list, "Portatile"));
        // the laptop leaves the router's network while the list shows it; its Boost, switched on, is refused
        server.state().section("router.fastgate").getAsJsonArray("devices").remove(1);
        AppStart.tap(row.findViewById(R.id.onlineConfigurationRelative));
        AppStart.tap(row.findViewById(R.id.onlineManagementBoostSwitch));
        // the list is read again: it shows the devices the router has, without the laptop's Boost
        AppStart.waitFor(server, () -> findText(list, "Portatile") == null && findText(list, "Telefono di Mario") != null);
    }

    @Test
    public void familyNameTheRouterRefusesIsNotKeptOnTheList() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        server.state().section("router.fastgate").getAsJsonArray("devices").get(1).getAsJsonObject().addProperty("family", true);
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7009012");
        AppStart.waitFor(server, () -> SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.DEVICE));
        AppStart.openMenu(home, MyMenuItemId.DEVICE);
        AppStart.waitFor(server, () -> home.findViewById(R.id.fragment_device_management_tab_layout) != null);
        AppStart.tap(((TabLayout) home.findViewById(R.id.fragment_device_management_tab_layout)).getTabAt(1).view);
        AppStart.waitFor(server, () -> home.findViewById(R.id.fragment_device_management_family_rv) != null
                && findText(home.findViewById(R.id.fragment_device_management_family_rv), "Portatile") != null);
        RecyclerView list = home.findViewById(R.id.fragment_device_management_family_rv);
        // the phone's name, emptied and sent, is refused by the router
        TextView phone = list.findContainingItemView(findText(list, "Telefono di Mario")).findViewById(R.id.familyManagementDeviceNameEditText);
        Dialog before = ShadowDialog.getLatestDialog();
        phone.setText("");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        AppStart.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // the laptop renamed, the list shown again holds the phone under its name
        TextView laptop = list.findContainingItemView(findText(list, "Portatile")).findViewById(R.id.familyManagementDeviceNameEditText);
        laptop.setText("Portatile di Luca");
        laptop.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppStart.waitFor(server, () -> findText(list, "Portatile") == null && findText(list, "Portatile di Luca") != null && list.getChildCount() == 2);
        assertNotNull(findText(list, "Telefono di Mario"));
    }
}
