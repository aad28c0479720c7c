package it.telnotor.myfastweb.fragments.sevendashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.slider.Slider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.databinding.ItemSevenEcomodeRuleBinding;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.NexxtRouterSettingsTest;
import it.telnotor.myfastweb.nexxt.activities.WifiQrcodeActivity;
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import stubserver.StubServer;

/**
 * The Seven router's dashboard of the customer's second account, switched to in the side menu's
 * account selector: its Wi-Fi and modem cards open their screens, the Wi-Fi screen's 2.4 GHz QR code button shows
 * the main network's QR code, its advanced settings
 * show the router's networks and save a new name, the modem screen draws with the
 * router's LED brightness, and the modem screen's energy-saving row opens the eco mode screen, whose add
 * button leads through the rule kinds to a custom rule that opens (without hanging on its own
 * spinners) on the light mode and takes the deep one. Its advanced settings link, Internet and LAN cards open the Seven
 * LAN screen, whose lease time the router keeps after Save. The modem screen's LED switch, turned off
 * and on again, turns the router's LEDs on again; an eco mode rule that runs over midnight is deleted
 * from its screen, and a rule the router no longer has ends its delete in an error, not a spinner.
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
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_rete_wifi_container) != null);

        AppStart.tap(home.findViewById(R.id.cl_rete_wifi_container));
        assertEquals(R.id.SevenWifiFragment, seven.getCurrentDestination().getId());
        // the main network's 2.4 GHz QR code button has a size (tap checks it), and a tap shows the network's QR code
        View band24 = home.findViewById(R.id.inc_my_network).findViewById(R.id.inc_network_standard_parameters_container24ghz);
        TextView name = band24.findViewById(R.id.tv_ssid);
        AppStart.waitFor(server, () -> name.getText().length() > 0);
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the QR code button starts
        }
        AppStart.tap(band24.findViewById(R.id.root_qr_button));
        Intent qr = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(WifiQrcodeActivity.class.getName(), qr.getComponent().getClassName());
        WifiQrcodeActivity qrCode = Robolectric.buildActivity(WifiQrcodeActivity.class, qr).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name.getText().toString(), ((TextView) qrCode.findViewById(R.id.tvNetworkName)).getText().toString());
        assertNotNull(((ImageView) qrCode.findViewById(R.id.ivQrcode)).getDrawable());
        // Wi-Fi scheduling: a new rule's name, how often and when, then Save after them
        AppStart.waitFor(server, () -> home.findViewById(R.id.btn_add_rule) != null && home.findViewById(R.id.btn_add_rule).getHeight() > 0);
        AppStart.tap(home.findViewById(R.id.btn_add_rule));
        EditText ruleName = home.findViewById(R.id.et_rule_name);
        ruleName.setText("Notte");
        // its period list offers the periods; the third (Saturday and Sunday) is kept as frequency 2
        ((SevenSpinner) home.findViewById(R.id.period_spinner)).getSpinner().setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        View save = home.findViewById(R.id.btn_save_wifi_advanced_settings);
        AppStart.assertApart(ruleName, home.findViewById(R.id.period_spinner), home.findViewById(R.id.from_time_tv),
                home.findViewById(R.id.to_time_tv), save);
        assertTrue("Save follows the rule's fields", top(save) > top(home.findViewById(R.id.to_time_tv)));
        AppStart.tap(save);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/nexxt/addPowerSettingsRule.sr"));
        AppStart.waitFor(server, () -> server.state().section("router.power").getAsJsonObject("power").getAsJsonArray("rules")
                .toString().contains("\"frequency\":2"));
        // the router's own rule, opened and saved again with no time picked, keeps its times there
        ViewGroup rules = home.findViewById(R.id.wifi_scheduling_rules_list);
        AppStart.waitFor(server, () -> rules.getChildCount() == 2);
        AppStart.tap(rules.getChildAt(0).findViewById(R.id.ic_edit));
        AppStart.tap(home.findViewById(R.id.btn_save_wifi_advanced_settings));
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/nexxt/editPowerSettingsRule.sr"));
        JsonObject kept = server.state().section("router.power").getAsJsonObject("power").getAsJsonArray("rules").get(0).getAsJsonObject();
        assertEquals("0100-0700", kept.get("startTime").getAsString() + "-" + kept.get("endTime").getAsString());
        // a touch on the guest network's row folds its fields and its Save away
        ViewGroup guests = home.findViewById(R.id.inc_guests_network);
        View guestSave = guests.findViewById(R.id.btn_save_wifi_settings);
        assertTrue(guestSave.isShown());
        AppStart.tap(guests.findViewById(R.id.tvWifiSubtitle));
        assertFalse(guestSave.isShown() || guests.findViewById(R.id.inc_network_standard_parameters_container24ghz).isShown());
        // the advanced Wi-Fi settings open (without hanging on their spinners) on the router's networks;
        // a network's new name is kept by the router after Save
        AppStart.tap(home.findViewById(R.id.fragment_seven_wifi_4));
        assertEquals(R.id.wifiSevenAdvancedSettingsFragment, seven.getCurrentDestination().getId());
        View content = home.findViewById(android.R.id.content);
        AppStart.waitFor(server, () -> AppStart.findText(content, "CasaMare") != null);
        for (String ssid : new String[] {"CasaMare-Ospiti", "CasaMare-Lavoro", "CasaMare-Lavoro-5G", "CasaMare-Compat"}) {
            assertNotNull(ssid, AppStart.findText(content, ssid));
        }
        AppStart.findText(content, "CasaMare").setText("CasaMare-Nuova");
        ViewGroup myNetwork = home.findViewById(R.id.inc_my_network);
        AppStart.tap(IntStream.range(0, myNetwork.getChildCount()).mapToObj(myNetwork::getChildAt)
                .filter(v -> v.getId() == R.id.btn_save_wifi_settings).findFirst().get());
        AppStart.waitFor(server, () -> "CasaMare-Nuova".equals(server.state().section("router.sevenWifi")
                .getAsJsonObject("main").getAsJsonObject("twoPointFourGHz").get("ssid").getAsString()));
        seven.popBackStack(R.id.sevenDashboardFragment, false);
        shadowOf(Looper.getMainLooper()).idle();

        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        assertEquals(R.id.sevenModemFragment, seven.getCurrentDestination().getId());
        // the modem screen draws, its LED slider at the router's brightness
        AppStart.waitFor(server, () -> home.findViewById(R.id.slider_led_brightness) != null
                && ((Slider) home.findViewById(R.id.slider_led_brightness)).getValue() == 80f);
        View screen = home.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // the LED card opens folded; a touch on its title row shows its brightness and apply button
        assertFalse(home.findViewById(R.id.slider_led_brightness).isShown());
        AppStart.tap(home.findViewById(R.id.cl_modem_led_expande));
        assertTrue(home.findViewById(R.id.slider_led_brightness).isShown()
                && home.findViewById(R.id.btn_seven_dashboard_led_apply_brightness).isShown());
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_ecomode) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_ecomode));
        assertEquals(R.id.sevenEcomodeFragment, seven.getCurrentDestination().getId());

        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_loader) != null
                && home.findViewById(R.id.rv_loader).getVisibility() == View.GONE);
        // the eco mode screen opens with its title
        assertTrue(home.findViewById(R.id.tv_seven_ecomode_title).getBottom() <= home.findViewById(R.id.tv_ecomode_light).getTop());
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
        // the rule's name, its mode, how often and when, then the button after them
        View form = rule.requireView();
        ((EditText) form.findViewById(R.id.et_ecomode_name)).setText("Notte");
        View confirm = form.findViewById(R.id.btn_rule_confirm);
        AppStart.assertApart(form.findViewById(R.id.til_ecomode_name), form.findViewById(R.id.sp_ecomode),
                form.findViewById(R.id.sp_rule_duration), form.findViewById(R.id.from_time_tv), form.findViewById(R.id.to_time_tv), confirm);
        assertTrue("the button follows the rule's fields", top(confirm) > top(form.findViewById(R.id.to_time_tv)));
        for (int time : new int[] {R.id.from_time_tv, R.id.to_time_tv}) {
            AppStart.tap(form.findViewById(time));
            ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SevenTimePickerDialog"))
                    .getDialog().findViewById(R.id.btnConfirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStart.tap(confirm);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/nexxt/addCpeScheduleRule.sr"));
    }

    @Test
    public void leaseTimePickedOnTheLanScreenIsKept() throws Exception {
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        // the dashboard's advanced settings link, then the Internet and LAN cards open the Seven LAN screen: it shows
        // the router's lease time (1 day) with its DHCP add panel folded, and after Save the one picked, kept by the
        // router, again when the LAN card opens it once more; there a reserved address is edited, then deleted
        View content = home.findViewById(android.R.id.content);
        String advanced = home.getString(R.string.seven_tvNetworkSettings);
        AppStart.waitFor(server, () -> AppStart.findText(content, advanced) != null);
        AppStart.tap(AppStart.findText(content, advanced));
        assertEquals(R.id.nexxtAdvancedNetworkSettings, seven.getCurrentDestination().getId());
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardInternet));
        AppStart.waitFor(server, () -> home.findViewById(R.id.advanced_settings_card_lan) != null);
        AppStart.tap(home.findViewById(R.id.advanced_settings_card_lan));
        assertEquals(R.id.lan_ipv6_settings_fragment, seven.getCurrentDestination().getId());
        Spinner leaseTime = leaseTime(home);
        assertEquals("1 day", leaseTime.getSelectedItem().toString());
        assertFalse(home.findViewById(R.id.lDhcpAddEditDeviceContainer).isShown());
        NexxtRouterSettingsTest.saveFirstLeaseTimeAndReopen(home, server, leaseTime, () -> seven.getCurrentDestination().getId());
        assertEquals(R.id.lan_ipv6_settings_fragment, seven.getCurrentDestination().getId());
        assertEquals(0, leaseTime(home).getSelectedItemPosition());
        NexxtRouterSettingsTest.editAndDeleteFirstReservedIp(home, server, R.id.dhcp_devices, R.id.et_dhcp_add_ip_address_d,
                R.id.btn_dhcp_manual_add, R.id.btn_dhcp_manual_delete);
    }

    @Test
    public void nightProgramConfirmationShowsItsWordsAndLeadsBack() throws Exception {
        // modem card, eco mode, add rule, the night programme, confirm: the router keeps the rule and the
        // confirmation shows its words and OK, which leads back to the eco mode screen listing the rule
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_ecomode) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_ecomode));
        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_loader) != null
                && home.findViewById(R.id.rv_loader).getVisibility() == View.GONE);
        AppStart.tap(home.findViewById(R.id.btn_add_rule));
        AppStart.tap(home.findViewById(R.id.cl_night_rule));
        AppStart.tap(home.findViewById(R.id.btn_ecodeep_confirm));
        String night = home.getString(R.string.ecomode_rule_name_night);
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog") != null);
        AppStart.waitFor(server, () -> server.state().section("router.ecoSchedule").getAsJsonArray("rules").toString().contains(night));
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog"))
                .getDialog().getWindow().getDecorView();
        TextView description = AppStart.findText(dialog, home.getString(R.string.ecomode_program_night_confirm_description));
        assertTrue("the confirmation shows its words", description != null && description.isShown());
        AppStart.tap(dialog.findViewById(R.id.btnConfirm));
        assertEquals(R.id.sevenEcomodeFragment, seven.getCurrentDestination().getId());
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(android.R.id.content), night) != null);
        // add rule again: the night programme exists, so the weekend and a custom rule are offered; once the
        // weekend exists too (listed below the night's), a custom rule alone
        AppStart.tap(home.findViewById(R.id.btn_add_rule));
        assertFalse(home.findViewById(R.id.cl_night_rule).isShown());
        AppStart.tap(home.findViewById(R.id.cl_weekend_program));
        AppStart.tap(home.findViewById(R.id.btn_ecodeep_confirm));
        String weekend = home.getString(R.string.ecomode_rule_name_weekend);
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog") != null);
        AppStart.tap(((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog"))
                .getDialog().findViewById(R.id.btnConfirm));
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(android.R.id.content), weekend) != null);
        AppStart.tap(home.findViewById(R.id.btn_add_rule));
        assertFalse(home.findViewById(R.id.cl_night_rule).isShown() || home.findViewById(R.id.cl_weekend_program).isShown());
        assertTrue(home.findViewById(R.id.cl_custom_rule).isShown());
    }

    @Test
    public void rebootIsAskedWithItsDescriptionThenDone() throws Exception {
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        // the dashboard's reboot card asks first with the dialog's description: Cancel leaves the router as it is,
        // the confirm button reboots it; so does the modem screen's reboot
        AppStart.waitFor(server, () -> home.findViewById(R.id.tv_reboot_modem) != null);
        AppStart.tap(home.findViewById(R.id.tv_reboot_modem));
        AppStart.tap(rebootDialog(home, R.string.reboot_dialog_description).findViewById(R.id.btnCancel));
        assertFalse(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        assertFalse(server.state().section("router").has("lastRebootAt"));
        AppStart.tap(home.findViewById(R.id.tv_reboot_modem));
        AppStart.tap(rebootDialog(home, R.string.reboot_dialog_description).findViewById(R.id.btnConfirm));
        // the router records the reboot; the record is taken away so the modem screen's reboot makes its own
        AppStart.waitFor(server, () -> server.state().section("router").remove("lastRebootAt") != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        assertEquals(R.id.sevenModemFragment, seven.getCurrentDestination().getId());
        AppStart.waitFor(server, () -> home.findViewById(R.id.tv_modem_reboot_title) != null);
        AppStart.tap(home.findViewById(R.id.tv_modem_reboot_title));
        AppStart.tap(home.findViewById(R.id.tv_modem_reboot_btn));
        AppStart.tap(rebootDialog(home, R.string.dash_reboot_confirm_message).findViewById(R.id.btnConfirm));
        AppStart.waitFor(server, () -> server.state().section("router").has("lastRebootAt"));
    }

    @Test
    public void advancedWifiSaveKeepsTheGuestNetworkOn() throws Exception {
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        // with the router's guest network on, a new name saved on the advanced Wi-Fi settings leaves it on
        server.state().section("router.sevenWifi").getAsJsonObject("guest").addProperty("enabled", true);
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_rete_wifi_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_rete_wifi_container));
        AppStart.waitFor(server, () -> home.findViewById(R.id.fragment_seven_wifi_4) != null && home.findViewById(R.id.fragment_seven_wifi_4).isShown());
        AppStart.tap(home.findViewById(R.id.fragment_seven_wifi_4));
        assertEquals(R.id.wifiSevenAdvancedSettingsFragment, seven.getCurrentDestination().getId());
        View content = home.findViewById(android.R.id.content);
        AppStart.waitFor(server, () -> AppStart.findText(content, "CasaMare") != null);
        AppStart.findText(content, "CasaMare").setText("CasaMare-Nuova");
        ViewGroup myNetwork = home.findViewById(R.id.inc_my_network);
        AppStart.tap(IntStream.range(0, myNetwork.getChildCount()).mapToObj(myNetwork::getChildAt)
                .filter(v -> v.getId() == R.id.btn_save_wifi_settings).findFirst().get());
        AppStart.waitFor(server, () -> "CasaMare-Nuova".equals(server.state().section("router.sevenWifi")
                .getAsJsonObject("main").getAsJsonObject("twoPointFourGHz").get("ssid").getAsString()));
        assertTrue(server.state().section("router.sevenWifi").getAsJsonObject("guest").get("enabled").getAsBoolean());
    }

    @Test
    public void ledSwitchedOffThenOnIsOnAgain() throws Exception {
        MainActivity home = sevenDashboard();
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        AppStart.waitFor(server, () -> home.findViewById(R.id.slider_led_brightness) != null
                && ((Slider) home.findViewById(R.id.slider_led_brightness)).getValue() == 80f);
        AppStart.tap(home.findViewById(R.id.cl_modem_led_expande));
        View loader = home.findViewById(R.id.cl_modem_led).findViewById(R.id.loader);
        AppStart.tap(home.findViewById(R.id.sc_seven_modem_led));
        AppStart.waitFor(server, () -> !server.state().section("router.led").get("enabled").getAsBoolean()
                && loader.getVisibility() == View.GONE);
        AppStart.tap(home.findViewById(R.id.sc_seven_modem_led));
        AppStart.waitFor(server, () -> server.state().section("router.led").get("enabled").getAsBoolean());
    }

    @Test
    public void ecoRulesAreDeletedFromTheirScreenAndCard() throws Exception {
        MainActivity home = sevenDashboard();
        NavController seven = seven(home);
        // the router keeps a rule from 22:00 to 06:00, over midnight, and one for the evening
        JsonArray rules = server.state().section("router.ecoSchedule").getAsJsonArray("rules");
        rules.add(ecoRule(1, "Riposo", "22:00", "06:00"));
        rules.add(ecoRule(2, "Cena", "19:00", "21:00"));
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_container) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_container));
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_modem_ecomode) != null);
        AppStart.tap(home.findViewById(R.id.cl_modem_ecomode));
        ViewGroup cards = home.findViewById(R.id.rv_rules);
        AppStart.waitFor(server, () -> cards.getChildCount() == 2);
        // a card's binding holds its change word
        assertEquals(home.getString(R.string.tv_change_rule), DataBindingUtil.<ItemSevenEcomodeRuleBinding>getBinding(cards.getChildAt(0)).tvChangeRule.getText().toString());
        // the overnight rule, opened, is deleted there and the eco mode screen is back
        AppStart.tap(cards.getChildAt(0).findViewById(R.id.cl_change_rule));
        assertEquals(R.id.sevenEcomodeRuleFragment, seven.getCurrentDestination().getId());
        AppStart.tap(AppStart.findText(home.findViewById(android.R.id.content), home.getString(R.string.tv_delete_rule)));
        AppStart.waitFor(server, () -> rules.size() == 1 && seven.getCurrentDestination().getId() == R.id.sevenEcomodeFragment);
        // the evening rule, gone from the router meanwhile, deleted from its card: an error, and no spinner stays
        ViewGroup shown = home.findViewById(R.id.rv_rules);
        AppStart.waitFor(server, () -> shown.getChildCount() == 1 && AppStart.findText(shown, "Cena") != null);
        rules.remove(0);
        AppStart.tap(shown.getChildAt(0).findViewById(R.id.cl_delete_rule));
        AppStart.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppStart.waitFor(server, () -> AppStart.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.error_message_title)) != null);
        AppStart.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static JsonObject ecoRule(int id, String name, String from, String to) {
        JsonObject rule = new JsonObject();
        rule.addProperty("id", id);
        rule.addProperty("name", name);
        rule.addProperty("enabled", true);
        rule.addProperty("ecoMode", "deep");
        rule.addProperty("startTime", from);
        rule.addProperty("endTime", to);
        JsonArray days = new JsonArray();
        days.add(10);
        rule.add("frequency", days);
        return rule;
    }

    /** The reboot's confirm dialog, once it shows the description. */
    private static View rebootDialog(MainActivity home, int description) throws InterruptedException {
        View[] dialog = new View[1];
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null).findFirst()
                .map(f -> dialog[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView()).isPresent());
        assertTrue(AppStart.findText(dialog[0], home.getString(description)).isShown());
        return dialog[0];
    }

    /** Signs in from the launcher, switches to the seed's Seven account and opens its dashboard from the side menu. */
    private static MainActivity sevenDashboard() throws InterruptedException {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7005678");
        AppStart.waitFor(server, () -> SessionManager.getInstance().isSeven()
                && home.findViewById(R.id.menu_rv_menu_items) != null);
        AppStart.openMenu(home, MyMenuItemId.SEVEN);
        return home;
    }

    /** The Seven LAN screen's lease time list, once the screen shows its settings. */
    private static Spinner leaseTime(MainActivity home) throws InterruptedException {
        AppStart.waitFor(server, () -> home.findViewById(R.id.btnLanSaveSettings) != null && home.findViewById(R.id.btnLanSaveSettings).isShown());
        return ((SevenSpinner) home.findViewById(R.id.lease_time_spinner)).getSpinner();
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

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
