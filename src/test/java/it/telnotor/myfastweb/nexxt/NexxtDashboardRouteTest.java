package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.activities.DigitalWellnessSetupContainerActivity;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The side menu's "Modem" entry opens the NeXXt dashboard: its widgets go into the dashboard's
 * ll_widget container and show the router's name and its call history counted by kind, each text
 * apart from the others, and the SIM backup card the SIM's state (the cards read title, words, then
 * their controls); its Wi-Fi card leads to the network
 * screen (its status cards one under another, each whole, the speed test card filled with the router's
 * last result, no call refused; the scheduling, guest Wi-Fi, WPS, USB and Alexa cards fold by their
 * title rows), whose advanced settings card opens
 * the advanced Wi-Fi screen; its Wi-Fi card opens the Wi-Fi settings
 * (their QR code row opens the network's code, the 5 GHz fields hide while the bands are joined and follow the 2.4 GHz ones
 * in reading order once Save has unjoined them, their title row folds them), which the back key leaves for the advanced screen;
 * the menu's Modem then opens the dashboard again, the network screen's topology card the
 * router's diagram, and the profiles card the devices to pair.
 * A profile with a limit in use (Ragazzi) shows its name, then its blocks, each title first, and its digital wellness cards; its details list a category's
 * contents by its "view all" (the search field filters them), set a limit
 * through the frequency, limit and confirmation steps, edit one, turn one off and reorder them, each
 * kept by the router. Its page shows the modes fit for it; a mode's modify opens the mode, whose blocked
 * categories, changed and saved, the router keeps, and the page shows its modes again; a tap on another mode's row makes it
 * the active one, which the router keeps and the page shows first. Its add card
 * opens a new mode, named through the pencil's dialog and saved, which the router keeps and its delete drops.
 * The profiles page's kid area opens the kids' page: the kids' modes and devices, no one profile asked for nor its security or limits;
 * a mode added there is kept and the kids show again, each once.
 * Its Create opens the new profile's steps and a kid's pencil the kid's page; back leaves a mode for that page, Up the page for the profiles
 * page, whose kid area then opens the kids' page, not the kid's security. Its Create, through the steps, makes an adult, kept with
 * the first mode fit for adults and the filters off; the dashboard's row reads its mode and opens its page with its cards, whose
 * pencil renames it, and the profiles page's row reads its new name and mode, the router's own profile's row its mode.
 * A teenager made by Create gets a mode too, which his row on the profiles page reads and his page's modes card shows first, as the active one.
 * The profile's security card shows the router's filters, each title before its words, and keeps a switched one, its title's info
 * reads title, words, then a close; its devices card keeps the boost; the devices card's setup leads to the devices to pair and, back
 * on the page (modes shown again), its row to the profile's devices, whose "not associated" leads to the devices to pair.
 * The page's pencil opens the profile's edit, whose new name the router keeps and the page shows.
 * The MAC filtering lists the router's rule for a device not connected now.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtDashboardRouteTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void modemEntryOpensTheDashboardWithTheRoutersWidgets() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);

        // the counts show 0 until the router's call history answers, then all three at once; the
        // assistant's name comes with its own reply
        AppStart.waitFor(server, () -> {
            TextView missed = home.findViewById(R.id.tvDbCallhistoryMissedCount);
            TextView assistant = home.findViewById(R.id.tvDbVocalAssistantName);
            return missed != null && missed.getText().length() > 0 && !"0".contentEquals(missed.getText())
                    && assistant != null && assistant.getText().length() > 0;
        });
        ViewGroup widgets = home.findViewById(R.id.ll_widget);
        assertEquals("NeXXt", text(widgets, R.id.tvDbVocalAssistantName));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryMissedCount));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryDialedCount));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryReceivedCount));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.assertApart(widgets.findViewById(R.id.tvDbVocalAssistantName), widgets.findViewById(R.id.tvDbCallhistoryMissedCount),
                widgets.findViewById(R.id.tvDbCallhistoryDialedCount), widgets.findViewById(R.id.tvDbCallhistoryReceivedCount));
        // the SIM backup card shows the router's SIM waiting for its PIN
        AppStart.waitFor(server, () -> text(widgets, R.id.tvDbShpError).length() > 0);
        assertEquals(home.getString(R.string.shp_waiting_for_pin), text(widgets, R.id.tvDbShpError));
        assertEquals(home.getString(R.string.shp_backup_not_available), text(widgets, R.id.tvDbShpStatus));
        // the profiles, guest Wi-Fi and SIM backup cards read title, words, then their controls (the
        // 2.4 GHz switch after its title; the 5 GHz one hides with the bands joined)
        AppStart.waitFor(server, () -> ((ViewGroup) widgets.findViewById(R.id.rvNexxtProfiles)).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(widgets.findViewById(R.id.scDbWifiGuest5ghzSwitch).isShown());
        int below = Integer.MIN_VALUE;
        for (int id : new int[] {R.id.tvDbProfilesTitle, R.id.rvNexxtProfiles, R.id.tvDbProfilesDeviceToPairDescription, R.id.clDbProfilesDevicesToPair,
                R.id.tvDbWifiTitle, R.id.tvDbWifiGuest24ghzSwitchTitle, R.id.scDbWifiGuest24ghzSwitch, R.id.clDbWifiLink,
                R.id.tvDbShpTitle, R.id.tvDbShpStatus, R.id.tvDbShpError, R.id.btnAction}) {
            View view = widgets.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(home.getResources().getResourceEntryName(id) + " follows", view.getHeight() > 0 && at[1] >= below);
            below = at[1] + view.getHeight();
        }

        // the Wi-Fi card opens the network screen
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxtSettings
                && home.findViewById(R.id.advancedSettingsCardWifi) != null);
        // its status cards: the speed test card shows the router's last result, the scheduling card its add
        // button once its rules are read, no call was refused
        RecyclerView cards = home.findViewById(R.id.rv_cards);
        String download = home.getString(R.string.speedtest_test_download_value, "925.0", "Mbps");
        AppStart.waitFor(server, () -> AppStart.findText(cards, download) != null
                && home.findViewById(R.id.btnAddRule) != null && home.findViewById(R.id.btnAddRule).isShown());
        assertNotEquals("Parametri non validi", ShadowToast.getTextOfLatestToast());
        // each card lies whole in the list, one under another: the speed test card's upload value is not cut
        View upload = cards.findViewById(R.id.tv_upload);
        upload.requestRectangleOnScreen(new Rect(0, 0, upload.getWidth(), upload.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Rect seen = new Rect();
        assertTrue(upload.getGlobalVisibleRect(seen) && seen.height() == upload.getHeight());
        // the speed test card reads each label before its value
        assertTrue(cards.findViewById(R.id.tv_download_label).getBottom() <= cards.findViewById(R.id.tv_download).getTop()
                && cards.findViewById(R.id.tv_upload_label).getBottom() <= upload.getTop());
        for (int i = 0; i < cards.getChildCount(); i++) {
            assertTrue(cards.getChildAt(i).getBottom() <= cards.getHeight() - cards.getPaddingBottom());
        }
        // the scheduling card's add button opens the new rule's panel, whose action button has its
        // word and cancels the rule
        TextView ruleAction = home.findViewById(R.id.btnRuleAction);
        assertEquals(home.getString(R.string.cancel), ruleAction.getText().toString());
        assertFalse(ruleAction.isShown());
        AppStart.tap(home.findViewById(R.id.btnAddRule));
        AppStart.tap(ruleAction);
        // the scheduling, guest Wi-Fi, WPS, USB and Alexa cards' title rows take a tap and fold their settings away
        View scheduling = home.findViewById(R.id.subcardWifiSchedulingSettings);
        AppStart.tap(home.findViewById(R.id.rlNexxtWifiSchedulingExpandCollapse));
        View guest = home.findViewById(R.id.subcardWifiSettings);
        AppStart.tap(home.findViewById(R.id.rlNexxtWifiGuestSettingsExpandCollapse));
        for (int row : new int[] {R.id.rl_nexxt_wps_expand_collapse, R.id.rl_nexxt_usb_settings_expand_collapse, R.id.rl_nexxt_alexa_expand_collapse}) {
            AppStart.tap(home.findViewById(row));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, scheduling.getVisibility());
        assertFalse(home.findViewById(R.id.btnAddRule).isShown() || home.findViewById(R.id.btnSaveWifiGuestSettings).isShown());
        assertEquals(View.GONE, guest.getVisibility());
        assertFalse(home.findViewById(R.id.btn_wps).isShown() || home.findViewById(R.id.tv_nexxt_usb_settings_description).isShown()
                || home.findViewById(R.id.rv_nexxt_alexa_devices_container).isShown());

        // the advanced settings card opens the advanced Wi-Fi screen, whose Wi-Fi card opens the Wi-Fi settings
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardWifi));
        assertEquals(R.id.wifiAdvancedSettingsContainerFragment, BoosterInstallationRouteTest.at(home));
        AppStart.tap((View) home.findViewById(R.id.tvAdvancedSettingsCardWifi).getParent());
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.wifiSettingsFragment);
        // whose 2.4 GHz QR code takes a tap (the code opens with the network's name) and whose card row
        // folds the settings
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(android.R.id.content), "CasaRossi") != null);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // leaves only what the tap starts
        }
        AppStart.tap(home.findViewById(R.id.root_qr_2_4ghz));
        assertEquals("CasaRossi", shadowOf(home).getNextStartedActivity().getStringExtra("qr_code_dialog_ssid"));
        // the joined bands hide the 5 GHz fields; unjoined and saved by a tap on Save, each band's
        // name and password follow their titles, then its QR code row and switch, then the join
        // switch and Save
        assertFalse(home.findViewById(R.id.nexxt_5ghz_ssid).isShown() || home.findViewById(R.id.nexxt_5ghz_pwd).isShown());
        AppStart.tap(home.findViewById(R.id.switch_wifi_settings_join_network));
        assertTrue("the join switch shows the 5 GHz fields", home.findViewById(R.id.nexxt_5ghz_ssid).isShown());
        ShadowToast.reset();
        AppStart.tap(home.findViewById(R.id.btn_save_wifi_settings));
        String saved = home.getString(R.string.profile_generic_modified_successfully);
        AppStart.waitFor(server, () -> saved.equals(ShadowToast.getTextOfLatestToast()) && home.findViewById(R.id.nexxt_5ghz_ssid).isShown());
        int bottom = Integer.MIN_VALUE;
        for (int id : new int[] {R.id.nexxt_2_4ghz_ssid_title, R.id.nexxt_2_4ghz_ssid, R.id.tv_2_4ghz_password_title, R.id.nexxt_2_4ghz_pwd,
                R.id.root_qr_2_4ghz, R.id.switch_2_4_ghz_network, R.id.nexxt_5ghz_ssid_title, R.id.nexxt_5ghz_ssid, R.id.tv_5ghz_password_title,
                R.id.nexxt_5ghz_pwd, R.id.root_qr_5ghz, R.id.switch_5_ghz_network, R.id.switch_wifi_settings_join_network, R.id.btn_save_wifi_settings}) {
            View view = home.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(home.getResources().getResourceEntryName(id) + " follows", view.getHeight() > 0 && at[1] >= bottom);
            bottom = at[1] + view.getHeight();
        }
        AppStart.tap(home.findViewById(R.id.rl_nexxt_wifi_settings_expand_collapse));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(home.findViewById(R.id.root_qr_2_4ghz).isShown());
        // the back key leaves the Wi-Fi settings for the advanced screen
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.wifiAdvancedSettingsContainerFragment);
        // whose MAC filter card opens the MAC filtering, where the block to add devices shows only after Add
        AppStart.waitFor(server, () -> home.findViewById(R.id.advancedSettingsCardMacFilter) != null
                && home.findViewById(R.id.advancedSettingsCardMacFilter).isShown());
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardMacFilter));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.mac_filtering_settings_fragment
                && home.findViewById(R.id.switchMacFilter) != null && home.findViewById(R.id.ll_settings_container).isShown());
        assertFalse(home.findViewById(R.id.btnMacFilterAddAllDevices).isShown());
        AppStart.tap(home.findViewById(R.id.btnMacFilterAddDevice));
        AppStart.waitFor(server, () -> home.findViewById(R.id.btnMacFilterAddAllDevices).isShown());
        // and the menu's Modem opens the dashboard again
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dashboard_main_fragment);
        // whose Wi-Fi card opens the network screen again
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxtSettings);

        // a node of the topology opens its details: its LED switch and brightness, then Save below them
        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_nodes) != null && ((ViewGroup) home.findViewById(R.id.rv_nodes)).getChildCount() > 0);
        AppStart.tap(((ViewGroup) home.findViewById(R.id.rv_nodes)).getChildAt(0));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.networkTopologyDeviceDetailsFragment
                && home.findViewById(R.id.btn_save) != null && home.findViewById(R.id.btn_save).isShown());
        View led = home.findViewById(R.id.switch_led);
        View brightness = home.findViewById(R.id.slider_led_brightness);
        View save = home.findViewById(R.id.btn_save);
        AppStart.assertApart(led, brightness, save);
        int[] slider = new int[2];
        int[] button = new int[2];
        brightness.getLocationInWindow(slider);
        save.getLocationInWindow(button);
        assertTrue("Save follows the settings", button[1] >= slider[1] + brightness.getHeight());
        AppStart.waitFor(server, () -> "NeXXt".equals(((TextView) home.findViewById(R.id.tv_device_name)).getText().toString()));
        // the brightness set on the slider is saved by Save, then the switch turns the LED off: the server keeps both
        AppStart.tap(brightness);
        AppStart.tap(save);
        AppStart.waitFor(server, () -> "60%".equals(logoLed().get("brightness").getAsString()));
        AppStart.tap(led);
        AppStart.waitFor(server, () -> "Off".equals(logoLed().get("status").getAsString()));
        assertTrue(server.calls().contains("POST telnotor/nexxt/setNodeDetails.sr"));
        // back on the dashboard from the menu's Modem
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dashboard_main_fragment);
        // the network screen's topology card shows the router with its one booster, no other diagram;
        // the router's details button has its icon and opens the router's details
        AppStart.waitFor(server, () -> home.findViewById(R.id.clDbWifiLink) != null);
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_dashboard_network_topology_link) != null);
        AppStart.tap(home.findViewById(R.id.cl_dashboard_network_topology_link));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.networkTopologyFragment
                && home.findViewById(R.id.layoutSingleBooster).isShown());
        assertFalse(home.findViewById(R.id.layoutNoBooster).isShown() || home.findViewById(R.id.layoutTwoBoosters).isShown());
        // with a booster the connection legend shows, its status and type words inside it
        ViewGroup legend = home.findViewById(R.id.cl_network_topology_connection_legend);
        assertTrue(legend.isShown() && legend.findViewById(R.id.tv_network_topology_legend_connection_status_title).isShown()
                && legend.findViewById(R.id.tv_network_topology_legend_connection_type_eth).isShown());
        ImageButton router = home.findViewById(R.id.layoutSingleBooster).findViewById(R.id.btn_cpe_details);
        assertNotNull(router.getDrawable());
        AppStart.tap(router);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.networkTopologyDeviceDetailsFragment);
        // the profiles card's devices-to-pair row lists the unpaired devices; the button after them has
        // its word and asks where to pair them
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        // the row listens once the profiles card has its data
        AppStart.waitFor(server, () -> home.findViewById(R.id.clDbProfilesDevicesToPair) != null
                && home.findViewById(R.id.clDbProfilesDevicesToPair).hasOnClickListeners());
        AppStart.tap(home.findViewById(R.id.clDbProfilesDevicesToPair));
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(android.R.id.content), "Stampante") != null);
        TextView choose = home.findViewById(R.id.btnChooseProfile);
        assertEquals(home.getString(R.string.cb_choose), choose.getText().toString());
        assertTrue(choose.getTop() >= home.findViewById(R.id.rvBoundDevices).getBottom());
        // the list and its button lie in the scrollable part, which shows once the devices are loaded
        View scrollable = home.findViewById(R.id.clScrollable);
        assertTrue(scrollable.isShown() && choose.getParent() == scrollable && home.findViewById(R.id.rvBoundDevices).getParent() == scrollable);
        Dialog before = ShadowDialog.getLatestDialog();
        AppStart.tap(choose);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the voice assistant card, once the dashboard has its router's name, opens its screen: title,
        // description, then the router's row and its button
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.tvDbVocalAssistantName) != null
                && "NeXXt".contentEquals(((TextView) home.findViewById(R.id.tvDbVocalAssistantName)).getText()));
        AppStart.tap(home.findViewById(R.id.clDashboardDbVocalAssistantLink));
        AppStart.waitFor(server, () -> home.findViewById(R.id.fragment_nexxt_vocal_assistant_settings_device_connect) != null);
        assertTrue(home.findViewById(R.id.tvNexxtVocalAssistantSettingsTitle).getBottom() <= home.findViewById(R.id.tvNexxtVocalAssistantSettingsDescription).getTop()
                && home.findViewById(R.id.tvNexxtVocalAssistantSettingsDescription).getBottom() <= home.findViewById(R.id.rvNexxtVocalAssistantSettingsList).getTop());
        // the call history card's link opens the calls: the tabs, then the list in the block the code hides for a tab without calls
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dashboard_main_fragment && home.findViewById(R.id.tvCallHistory) != null);
        AppStart.tap(home.findViewById(R.id.tvCallHistory));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.historyFragment && home.findViewById(R.id.rvCallhistoryList) != null
                && ((RecyclerView) home.findViewById(R.id.rvCallhistoryList)).getChildCount() > 0);
        View phoneData = home.findViewById(R.id.clPhoneData);
        assertTrue(home.findViewById(R.id.rvCallhistoryList).getParent() == phoneData && phoneData.isShown()
                && home.findViewById(R.id.tlCallhistoryTabs).getBottom() <= phoneData.getTop());
        // the first tab, all calls, lists the router's three calls; the last, missed calls, its one missed call
        RecyclerView calls = home.findViewById(R.id.rvCallhistoryList);
        AppStart.waitFor(server, () -> calls.findViewById(R.id.nexxt_row_container) != null);
        assertEquals(3, calls.getAdapter().getItemCount());
        ((TabLayout) home.findViewById(R.id.tlCallhistoryTabs)).getTabAt(3).select();
        assertEquals(1, calls.getAdapter().getItemCount());
        // the profiles card: a profile row holds no add card, the add row no profile but its word, and its tap opens the new profile's steps
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.rvNexxtProfiles) != null
                && AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), home.getString(R.string.create_profile)) != null);
        ViewGroup profiles = home.findViewById(R.id.rvNexxtProfiles);
        View addRow = profiles.getChildAt(profiles.getChildCount() - 1);
        assertTrue(profiles.getChildAt(0).findViewById(R.id.itemAddDspProfileCard_container) == null && addRow.findViewById(R.id.itemDbProfileCard_propic) == null);
        AppStart.tap(AppStart.findText(addRow, home.getString(R.string.create_profile)));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.NewProfilePreliminaryStepFragment);
    }

    @Test
    public void macFilteringListsTheRuleOfADeviceNotConnected() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.clDbWifiLink) != null);
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxtSettings
                && home.findViewById(R.id.advancedSettingsCardWifi) != null);
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardWifi));
        AppStart.waitFor(server, () -> home.findViewById(R.id.advancedSettingsCardMacFilter) != null
                && home.findViewById(R.id.advancedSettingsCardMacFilter).isShown());
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardMacFilter));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.mac_filtering_settings_fragment
                && home.findViewById(R.id.ll_settings_container) != null && home.findViewById(R.id.ll_settings_container).isShown());
        // the router's rule for the old tablet, which is not connected now, is listed
        assertNotNull(AppStart.findText(home.findViewById(R.id.rvMacFilterDevicesList), "Vecchio tablet"));
    }

    @Test
    public void smartPriorityCardSavesThePickedMode() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        // the card shows the router's mode; its arrow opens the modes, where Gaming is picked and saved
        AppStart.waitFor(server, () -> home.findViewById(R.id.tvDbSmartPriorityModeName) != null
                && "Smart".equals(text(home.findViewById(R.id.ll_widget), R.id.tvDbSmartPriorityModeName)));
        // the card reads its title, then the mode
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertReadsInOrder((View) home.findViewById(R.id.tvDbSmartPriorityModeName).getParent(),
                R.id.tvDbSmartPriorityTitle, R.id.iv_arrow, R.id.tvDbSmartPriorityModeName);
        AppStart.tap(((View) home.findViewById(R.id.tvDbSmartPriorityModeName).getParent()).findViewById(R.id.iv_arrow));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.smartPrioritiesContentFragment
                && home.findViewById(R.id.rvPriorities) != null && AppStart.findText(home.findViewById(R.id.rvPriorities), "Gaming") != null);
        // each row's check box shows its box; the row reads the mode's name, then its words
        View gaming = (View) AppStart.findText(home.findViewById(R.id.rvPriorities), "Gaming").getParent().getParent();
        CompoundButton box = gaming.findViewById(R.id.cbListitemPriorities);
        assertTrue(box.getButtonDrawable() != null && box.getButtonDrawable().getIntrinsicWidth() > 0);
        assertReadsInOrder(gaming, R.id.cbListitemPriorities, R.id.tvListitemSmartPriorityTitle, R.id.tvListitemSmartPriorityDescription);
        AppStart.tap((View) AppStart.findText(home.findViewById(R.id.rvPriorities), "Gaming").getParent());
        AppStart.tap(home.findViewById(R.id.btnSavePriorities));
        AppStart.waitFor(server, () -> "Gaming".equals(server.state().section("router.smartPriority").get("mode").getAsString()));
    }

    @Test
    public void profileDigitalWellnessLimitsAreSetEditedDeletedAndReordered() throws Exception {
        MainActivity home = ragazzisPage();
        // the profile's page shows the card of its limit in use, whose configure row opens the details
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rvDwCards) != null && ((ViewGroup) home.findViewById(R.id.rvDwCards)).getChildCount() == 1);
        assertEquals("Social", text(home.findViewById(R.id.rvDwCards), R.id.tvDwCardTitle));
        // the page reads the profile's name, then its blocks, each title first: modes, devices, security,
        // online activities, digital wellness (its cards, then its configure row)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertReadsInOrder(home.findViewById(R.id.nested_profile_start), R.id.tvProfileStartTitle, R.id.tv_type_content_title,
                R.id.tv_type_content_description, R.id.tvNexxtDevicesTitle, R.id.tv_content_security_title, R.id.tvActivitiesTitle,
                R.id.tvWellnessTitle, R.id.tvDwDescription, R.id.rvDwCards, R.id.llConfigureDigitalWellnessContainer);
        assertReadsInOrder(home.findViewById(R.id.rvDwCards), R.id.tvDwCardTitle, R.id.tvDwCardDescription);
        AppStart.tap(home.findViewById(R.id.llConfigureDigitalWellnessContainer));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.digitalWellnessFragment
                && home.findViewById(R.id.rv_dw_categories) != null && ((ViewGroup) home.findViewById(R.id.rv_dw_categories)).getChildCount() == 3);
        // Social's "view all" lists its contents, which the search field filters; back leads to the details
        AppStart.tap(((ViewGroup) home.findViewById(R.id.rv_dw_categories)).getChildAt(0).findViewById(R.id.view_all));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.searchListFragment
                && home.findViewById(R.id.lv_generic_list) != null && ((ViewGroup) home.findViewById(R.id.lv_generic_list)).getChildCount() == 3);
        assertEquals("Social", ((TextView) home.findViewById(R.id.tv_generic_list_title)).getText().toString());
        assertNotNull(AppStart.findText(home.findViewById(R.id.lv_generic_list), "Filtered content social 3"));
        ((TextView) home.findViewById(R.id.et_generic_list_search)).setText("SOCIAL 2");
        AppStart.waitFor(server, () -> ((ViewGroup) home.findViewById(R.id.lv_generic_list)).getChildCount() == 1
                && AppStart.findText(home.findViewById(R.id.lv_generic_list), "Filtered content social 2") != null);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.digitalWellnessFragment
                && home.findViewById(R.id.rv_dw_categories) != null && ((ViewGroup) home.findViewById(R.id.rv_dw_categories)).getChildCount() == 3);
        RecyclerView categories = home.findViewById(R.id.rv_dw_categories);
        // Gaming's switch sets a limit of 30 minutes a day: frequency, limit, confirmation
        setUpLimit(home, categories.getChildAt(1).findViewById(R.id.switch_dw_category), R.id.checkbox_recurrent, false);
        AppStart.waitFor(server, () -> category("Gaming").get("enabled").getAsBoolean());
        assertEquals("daily", category("Gaming").get("period").getAsString());
        assertEquals(30, category("Gaming").get("totalMinutes").getAsInt());
        // the list shows Gaming's limit once it is loaded again (a reply landing later resets an edit to a create)
        AppStart.waitFor(server, () -> categories.getChildAt(1).findViewById(R.id.tv_dw_category_details).isShown());
        // Social's details change its limit to a weekly one
        setUpLimit(home, categories.getChildAt(0).findViewById(R.id.tv_dw_category_details), R.id.checkbox_recurrent, true);
        AppStart.waitFor(server, () -> "weekly".equals(category("Social").get("period").getAsString()));
        // Gaming's switch, turned off and confirmed, takes its limit away
        AppStart.tap(categories.getChildAt(1).findViewById(R.id.switch_dw_category));
        AppStart.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        AppStart.waitFor(server, () -> !category("Gaming").get("enabled").getAsBoolean());
        // the organizer: Social dragged below Gaming and saved
        AppStart.tap(home.findViewById(R.id.go_to_organizer));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.digitalWellnessOrganizeFragment
                && home.findViewById(R.id.rv_draggable_list) != null && ((ViewGroup) home.findViewById(R.id.rv_draggable_list)).getChildCount() == 3);
        AppStart.tap(home.findViewById(R.id.btn_modify));
        RecyclerView rows = home.findViewById(R.id.rv_draggable_list);
        drag(rows.getChildAt(0), rows.getChildAt(1));
        AppStart.tap(home.findViewById(R.id.btn_save));
        AppStart.waitFor(server, () -> "Gaming".equals(categories().get(0).getAsJsonObject().get("name").getAsString()));
        assertEquals("Social", categories().get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void oneTimeLimitReachesTheRouterAsOneTime() throws Exception {
        MainActivity home = ragazzisPage();
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.llConfigureDigitalWellnessContainer) != null && home.findViewById(R.id.llConfigureDigitalWellnessContainer).isShown());
        AppStart.tap(home.findViewById(R.id.llConfigureDigitalWellnessContainer));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.digitalWellnessFragment
                && home.findViewById(R.id.rv_dw_categories) != null && ((ViewGroup) home.findViewById(R.id.rv_dw_categories)).getChildCount() == 3);
        // Gaming's switch, the one-time choice on the frequency step: the limit step shows no period tabs, the router keeps it one-time
        setUpLimit(home, ((ViewGroup) home.findViewById(R.id.rv_dw_categories)).getChildAt(1).findViewById(R.id.switch_dw_category),
                R.id.checkbox_una_tantum, false);
        AppStart.waitFor(server, () -> category("Gaming").get("enabled").getAsBoolean());
        assertEquals("never", category("Gaming").get("period").getAsString());
    }

    @Test
    public void profileModeBlockedCategoriesAreChangedAndKept() throws Exception {
        MainActivity home = ragazzisPage();
        // the profile's page shows the modes fit for a kid; Compiti's modify leads to the mode, whose social block is lifted and saved
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        // a mode's row reads its name, its words, then its modify
        assertReadsInOrder((View) AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa").getParent(),
                R.id.item_nexxt_mode_title, R.id.item_nexxt_mode_description, R.id.item_nexxt_mode_action);
        ((RecyclerView) home.findViewById(R.id.rv_content_mode)).scrollToPosition(1);
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(R.id.rv_content_mode), "Compiti") != null);
        AppStart.tap(modeRow(home.findViewById(R.id.rv_content_mode), "Compiti").findViewById(R.id.item_nexxt_mode_action));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.modifyModeNexxtFragment
                && home.findViewById(R.id.rvModifyModeParentalControl) != null && AppStart.findText(home.findViewById(R.id.rvModifyModeParentalControl), "social") != null);
        AppStart.tap(((View) AppStart.findText(home.findViewById(R.id.rvModifyModeParentalControl), "social").getParent()).findViewById(R.id.btn_unblock));
        AppStart.tap(home.findViewById(R.id.btn_modify_mode_save));
        // the router keeps it, and the profile's page shows its modes again
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        JsonArray blocked = server.state().section("router.modes").getAsJsonArray("modes").get(1).getAsJsonObject().getAsJsonArray("parentalControl");
        assertEquals("social", blocked.get(1).getAsJsonObject().get("name").getAsString());
        assertFalse(blocked.get(1).getAsJsonObject().get("enabled").getAsBoolean());
        assertTrue(blocked.get(0).getAsJsonObject().get("enabled").getAsBoolean());
        // a tap on Compiti's row (not its modify) makes it the active mode: the router keeps it, and the page shows it first, as the active one
        RecyclerView modes = home.findViewById(R.id.rv_content_mode);
        modes.scrollToPosition(1);
        AppStart.waitFor(server, () -> AppStart.findText(modes, "Compiti") != null);
        AppStart.tap(modeRow(modes, "Compiti").findViewById(R.id.item_nexxt_mode_unselected));
        AppStart.waitFor(server, () -> "Compiti".equals(profile("Ragazzi").get("activeModeName").getAsString()));
        modes.scrollToPosition(0);
        AppStart.waitFor(server, () -> AppStart.findText(modes, "Compiti") != null && modeRow(modes, "Compiti").findViewById(R.id.item_nexxt_mode_unselected) == null
                && modes.getChildAdapterPosition(modeRow(modes, "Compiti")) == 0);
    }

    @Test
    public void profileModeIsAddedThroughThePencilAndDeleted() throws Exception {
        MainActivity home = ragazzisPage();
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        // the add card leads to an empty mode, named through the pencil's dialog, fit for kids, saved
        java.util.function.BooleanSupplier kept = () -> server.state().section("router.modes").toString().contains("\"name\":\"Merenda\"");
        RecyclerView modes = home.findViewById(R.id.rv_content_mode);
        modes.scrollToPosition(modes.getAdapter().getItemCount() - 1);
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_mode_add) != null);
        AppStart.tap(home.findViewById(R.id.cl_mode_add));
        saveNewKidsMode(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment && kept.getAsBoolean());
        // the router keeps it and the page shows it; its modify deletes it, and the router drops it
        RecyclerView shown = home.findViewById(R.id.rv_content_mode);
        AppStart.waitFor(server, () -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 1);
        shown.scrollToPosition(shown.getAdapter().getItemCount() - 2);
        AppStart.waitFor(server, () -> AppStart.findText(shown, "Merenda") != null);
        AppStart.tap(modeRow(shown, "Merenda").findViewById(R.id.item_nexxt_mode_action));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.modifyModeNexxtFragment && home.findViewById(R.id.tv_modify_mode_delete_mode) != null);
        AppStart.tap(home.findViewById(R.id.tv_modify_mode_delete_mode));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment && !kept.getAsBoolean());
    }

    @Test
    public void profileDevicesAndSecurityCardsAnswerAndLeadOn() throws Exception {
        MainActivity home = ragazzisPage();
        // the security card shows the router's filters once the profile has come; the safe browsing switch is kept, so is the boost
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.sc_security_service_kids_navigation) != null
                && ((CompoundButton) home.findViewById(R.id.sc_security_service_kids_navigation)).isChecked());
        assertReadsInOrder(home.findViewById(R.id.cl_nexxt_security_service_secure_navigation),
                R.id.tv_nexxt_security_service_secure_navigation_title, R.id.tv_nexxt_security_service_secure_navigation_description);
        // the card's title explains it: title, words, then a close that closes
        AppStart.tap(home.findViewById(R.id.tv_content_security_title));
        Dialog info = ShadowDialog.getLatestDialog();
        assertReadsInOrder(info.getWindow().getDecorView(), R.id.tv_dialog_info_title, R.id.tv_dialog_info_description, R.id.btn_got_it);
        assertTrue(text((ViewGroup) info.getWindow().getDecorView(), R.id.btn_got_it).length() > 0);
        AppStart.tap(info.findViewById(R.id.btn_got_it));
        assertFalse(info.isShowing());
        AppStart.tap(home.findViewById(R.id.sc_security_service_secure_navigation));
        AppStart.waitFor(server, () -> profile("Ragazzi").getAsJsonArray("security").toString().contains("{\"name\":\"Safe Browsing\",\"enabled\":true}"));
        AppStart.tap(home.findViewById(R.id.scDevicesBoost));
        AppStart.waitFor(server, () -> profile("Ragazzi").get("boost").getAsBoolean());
        // the devices card's setup leads to the devices to pair; back on the page its row leads to the profile's devices
        AppStart.tap(home.findViewById(R.id.btnSetupDevices));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileNotBoundDevicesFragment);
        back(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.clNexxtContentDevice) != null && home.findViewById(R.id.clNexxtContentDevice).hasOnClickListeners()
                && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        AppStart.tap(home.findViewById(R.id.clNexxtContentDevice));
        // whose "not associated" leads to the devices to pair
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileDevicesFragment
                && home.findViewById(R.id.btn_profile_devices_not_associated) != null && home.findViewById(R.id.btn_profile_devices_not_associated).hasOnClickListeners());
        AppStart.tap(home.findViewById(R.id.btn_profile_devices_not_associated));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileNotBoundDevicesFragment
                && home.findViewById(R.id.rvBoundDevices) != null && AppStart.findText(home.findViewById(R.id.rvBoundDevices), "Portatile") != null);
        // Portatile, paired there to Ragazzi, leaves the list; the description tells of the one left
        AppStart.tap(rowOf(AppStart.findText(home.findViewById(R.id.rvBoundDevices), "Portatile"), R.id.nexxt_bound_devices_root_container));
        AppStart.tap(home.findViewById(R.id.btnChooseProfile));
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvAssociateDialog) != null
                && AppStart.findText(ShadowDialog.getLatestDialog().findViewById(R.id.rvAssociateDialog), "Ragazzi") != null);
        Dialog pair = ShadowDialog.getLatestDialog();
        AppStart.tap(rowOf(AppStart.findText(pair.findViewById(R.id.rvAssociateDialog), "Ragazzi"), R.id.cl_root));
        AppStart.tap(pair.findViewById(R.id.btnSave));
        AppStart.waitFor(server, () -> profile("Ragazzi").getAsJsonArray("devices").toString().contains("\"label\":\"Portatile\"")
                && AppStart.findText(home.findViewById(R.id.rvBoundDevices), "Portatile") == null
                && AppStart.findText(home.findViewById(R.id.rvBoundDevices), "Stampante") != null
                && home.getString(R.string.exc_nexxt_device_not_bound).equals(text(home.findViewById(android.R.id.content), R.id.tvBoundDevicesDescription)));
        // the printer's row, not picked, does not show as picked
        assertEquals(R.drawable.background_circle_default, shadowOf(rowOf(AppStart.findText(home.findViewById(R.id.rvBoundDevices), "Stampante"), R.id.nexxt_bound_devices_root_container).getBackground()).getCreatedFromResId());
        // back on the profile's devices, the list holds it
        back(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileDevicesFragment
                && home.findViewById(R.id.rv_profile_devices) != null && AppStart.findText(home.findViewById(R.id.rv_profile_devices), "Portatile") != null);
        // its row shows the device alone; a tap on it opens the rest, the name field holding its name, and a second tap closes it
        View top = rowOf(AppStart.findText(home.findViewById(R.id.rv_profile_devices), "Portatile"), R.id.clTopLayout);
        View bottom = ((View) top.getParent()).findViewById(R.id.llBottomLayout);
        assertFalse(bottom.isShown());
        AppStart.tap(top);
        assertTrue(bottom.isShown());
        assertEquals("Portatile", text((ViewGroup) bottom, R.id.etDeviceName));
        AppStart.tap(top);
        assertFalse(bottom.isShown());
        // opened again, a new name saved is kept by the router and titles the row
        AppStart.tap(top);
        ((TextView) bottom.findViewById(R.id.etDeviceName)).setText("Portatile di Luca");
        AppStart.tap(bottom.findViewById(R.id.btnSaveSettings));
        AppStart.waitFor(server, () -> profile("Ragazzi").getAsJsonArray("devices").toString().contains("\"label\":\"Portatile di Luca\"")
                && "Portatile di Luca".equals(text(home.findViewById(R.id.rv_profile_devices), R.id.tvDeviceTitle)));
    }

    /** The row, found by a text of it, that has the given id. */
    private static View rowOf(View inRow, int id) {
        View view = inRow;
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void profilePencilEditsTheNameWhichThePageShows() throws Exception {
        MainActivity home = ragazzisPage();
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.layout_pencil_edit) != null && home.findViewById(R.id.layout_pencil_edit).isShown());
        // the pencil opens the edit, filled with the name the router has; a new name is saved and the page shows it
        AppStart.tap(home.findViewById(R.id.layout_pencil_edit));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dspEditProfileFragment
                && home.findViewById(R.id.et_profile_edit_name) != null && "Ragazzi".equals(text(home.findViewById(android.R.id.content), R.id.et_profile_edit_name)));
        ((TextView) home.findViewById(R.id.et_profile_edit_name)).setText("Bambini");
        AppStart.tap(home.findViewById(R.id.btn_save_profile_settings));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && server.state().section("router.profiles").toString().contains("\"name\":\"Bambini\"")
                && "Bambini".equals(text(home.findViewById(android.R.id.content), R.id.tvProfileStartTitle)));
    }

    @Test
    public void profilesStartKidAreaOpensTheKidsModesAndComesBackWhole() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        // the profiles page, opened by its link as the dashboard's kid and profile cards open it; its kid area leads to the kids' modes
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_profile_start_kid) != null && home.findViewById(R.id.cl_profile_start_kid).isShown());
        AppStart.tap(home.findViewById(R.id.cl_profile_start_kid));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rvKidsMode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), home.getString(R.string.nexxt_kids_mode, "Ragazzi")) != null
                && AppStart.findText(home.findViewById(R.id.rvProfileTypeContentDevices), home.getString(R.string.device_profile_content_name, "Ragazzi")) != null);
        // the kids' page holds the kids' cards, not one profile's security or limits (no error for a profile none picked)
        assertFalse(server.calls().toString().contains("dsp/getDigitalWellness.sr"));
        assertNull(home.findViewById(R.id.tv_content_security_title));
        // a new mode added from the kid's row is kept, and the kids' modes show again, the kid once
        RecyclerView kidModes = home.findViewById(R.id.rvKidsMode);
        kidModes.scrollToPosition(kidModes.getAdapter().getItemCount() - 1);
        AppStart.waitFor(server, () -> kidModes.findViewById(R.id.cl_mode_add) != null);
        AppStart.tap(kidModes.findViewById(R.id.cl_mode_add));
        saveNewKidsMode(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && server.state().section("router.modes").toString().contains("\"name\":\"Merenda\"")
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), home.getString(R.string.nexxt_kids_mode, "Ragazzi")) != null
                && AppStart.findText(home.findViewById(R.id.rvProfileTypeContentDevices), home.getString(R.string.device_profile_content_name, "Ragazzi")) != null);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_content_mode)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvProfileTypeContentDevices)).getAdapter().getItemCount());
    }

    @Test
    public void profilesPageCreateAndPencilLeadOnAndBackComesBackStepByStep() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        // the profiles page's Create opens the new profile's steps, which the back key leaves for the page
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_profile_start_kid_list) != null
                && AppStart.findText(home.findViewById(R.id.rv_profile_start_kid_list), "Ragazzi") != null && home.findViewById(R.id.btnProfileStartCreate).isShown());
        AppStart.tap(home.findViewById(R.id.btnProfileStartCreate));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.NewProfilePreliminaryStepFragment);
        back(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxt_profile_start_fragment && home.findViewById(R.id.rv_profile_start_kid_list) != null
                && AppStart.findText(home.findViewById(R.id.rv_profile_start_kid_list), "Ragazzi") != null);
        // a kid's pencil opens the kid's page, whose mode the back key leaves for the page
        AppStart.tap(((View) AppStart.findText(home.findViewById(R.id.rv_profile_start_kid_list), "Ragazzi").getParent().getParent()).findViewById(R.id.llNexxtPencilEdit));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        assertEquals("Ragazzi", text(home.findViewById(android.R.id.content), R.id.tvProfileStartTitle));
        AppStart.tap(((View) AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa").getParent()).findViewById(R.id.item_nexxt_mode_action));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.modifyModeNexxtFragment);
        back(home);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment && home.findViewById(R.id.rv_content_mode) != null);
        // the toolbar's Up leaves the kid's page for the profiles page
        AppStart.tap(up(home));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxt_profile_start_fragment && home.findViewById(R.id.btnProfileStartCreate) != null);
        // whose kid area, with the kid picked before, opens the kids' page: the kids' devices, no security of the kid picked
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_profile_start_kid) != null && home.findViewById(R.id.cl_profile_start_kid).isShown());
        AppStart.tap(home.findViewById(R.id.cl_profile_start_kid));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment && home.findViewById(R.id.rvProfileTypeContentDevices) != null
                && AppStart.findText(home.findViewById(R.id.rvProfileTypeContentDevices), home.getString(R.string.device_profile_content_name, "Ragazzi")) != null);
        assertNull(home.findViewById(R.id.tv_content_security_title));
        // the page's Create, through the steps, makes an adult, which the router keeps with its first mode fit for adults and its filters off
        createAdultFromTheProfilesPage(home, "Nonna Ada");
        JsonObject made = profile("Nonna Ada");
        assertEquals("Casa", made.get("activeModeName").getAsString());
        assertEquals("[{\"name\":\"KIDs Browsing\",\"enabled\":false},{\"name\":\"Safe Browsing\",\"enabled\":false}]", made.get("security").toString());
        // the menu's Modem opens the dashboard, whose row reads the mode; the row opens the profile's page with its cards
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.rvNexxtProfiles) != null && AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Nonna Ada") != null);
        assertEquals("Casa", text((ViewGroup) AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Nonna Ada").getParent(), R.id.itemDbProfileCard_modeName));
        AppStart.tap(AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Nonna Ada"));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null
                && home.findViewById(R.id.sc_security_service_secure_navigation) != null && home.findViewById(R.id.sc_security_service_secure_navigation).isShown()
                && home.findViewById(R.id.scDevicesBoost) != null && home.findViewById(R.id.scDevicesBoost).isShown());
        assertEquals("Nonna Ada", text(home.findViewById(android.R.id.content), R.id.tvProfileStartTitle));
        assertFalse(((CompoundButton) home.findViewById(R.id.sc_security_service_kids_navigation)).isChecked());
        assertFalse(((CompoundButton) home.findViewById(R.id.sc_security_service_secure_navigation)).isChecked());
        // its pencil renames it: the router keeps the new name, its mode unchanged, and the page shows it
        AppStart.tap(home.findViewById(R.id.layout_pencil_edit));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dspEditProfileFragment
                && home.findViewById(R.id.et_profile_edit_name) != null && "Nonna Ada".equals(text(home.findViewById(android.R.id.content), R.id.et_profile_edit_name)));
        ((TextView) home.findViewById(R.id.et_profile_edit_name)).setText("Nonna Adele");
        AppStart.tap(home.findViewById(R.id.btn_save_profile_settings));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && server.state().section("router.profiles").toString().contains("\"name\":\"Nonna Adele\"")
                && "Nonna Adele".equals(text(home.findViewById(android.R.id.content), R.id.tvProfileStartTitle)));
        assertEquals("Casa", profile("Nonna Adele").get("activeModeName").getAsString());
        // the profiles page's row reads its new name and its mode, the router's own Mario his
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> home.findViewById(R.id.rvActiveProfiles) != null && AppStart.findText(home.findViewById(R.id.rvActiveProfiles), "Nonna Adele") != null);
        assertEquals("Modalità attiva: Casa", text((ViewGroup) AppStart.findText(home.findViewById(R.id.rvActiveProfiles), "Nonna Adele").getParent(), R.id.tvNexxtProfileMode));
        assertEquals("Modalità attiva: Casa", text((ViewGroup) AppStart.findText(home.findViewById(R.id.rvActiveProfiles), "Mario").getParent(), R.id.tvNexxtProfileMode));
    }

    @Test
    public void profilesPageCreateMakesATeenagerWithAModeOnItsRowAndPage() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        // Create, through the steps, makes a teenager, whom the router gives its first mode fit for teenagers
        createPersonFromTheProfilesPage(home, "Nipote Leo", R.id.tv_profile_setup_teenager);
        assertEquals("Casa", profile("Nipote Leo").get("activeModeName").getAsString());
        // the profiles page's kid row reads his mode; its pencil opens his page, whose modes card shows it first, as the active one
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_profile_start_kid_list) != null
                && AppStart.findText(home.findViewById(R.id.rv_profile_start_kid_list), "Nipote Leo") != null);
        View row = (View) AppStart.findText(home.findViewById(R.id.rv_profile_start_kid_list), "Nipote Leo").getParent();
        assertEquals("Modalità attiva: Casa", text((ViewGroup) row, R.id.tvNexxtProfileMode));
        AppStart.tap(((View) row.getParent()).findViewById(R.id.llNexxtPencilEdit));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.rv_content_mode) != null && AppStart.findText(home.findViewById(R.id.rv_content_mode), "Casa") != null);
        assertEquals("Nipote Leo", text(home.findViewById(android.R.id.content), R.id.tvProfileStartTitle));
        RecyclerView modes = home.findViewById(R.id.rv_content_mode);
        assertEquals(0, modes.getChildAdapterPosition(modeRow(modes, "Casa")));
        assertNull(modeRow(modes, "Casa").findViewById(R.id.item_nexxt_mode_unselected));
    }

    @Test
    public void createdProfileListsTheRoutersCategoriesAndKeepsALimitSetOnOne() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        // a profile made by Create: its page's configure row lists the router's categories, Video's switch sets a limit
        createAdultFromTheProfilesPage(home, "Zio Bruno");
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.rvNexxtProfiles) != null && AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Zio Bruno") != null);
        AppStart.tap(AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Zio Bruno"));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && home.findViewById(R.id.llConfigureDigitalWellnessContainer) != null && home.findViewById(R.id.llConfigureDigitalWellnessContainer).isShown());
        AppStart.tap(home.findViewById(R.id.llConfigureDigitalWellnessContainer));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.digitalWellnessFragment
                && home.findViewById(R.id.rv_dw_categories) != null && AppStart.findText(home.findViewById(R.id.rv_dw_categories), "Video") != null);
        RecyclerView categories = home.findViewById(R.id.rv_dw_categories);
        setUpLimit(home, categories.findContainingItemView(AppStart.findText(categories, "Video")).findViewById(R.id.switch_dw_category), R.id.checkbox_recurrent, false);
        // the router keeps the limit on Video alone
        AppStart.waitFor(server, () -> profile("Zio Bruno").getAsJsonObject("digitalWellness").get("digitalWellnessEnabled").getAsBoolean());
        StringBuilder kept = new StringBuilder();
        for (JsonElement e : profile("Zio Bruno").getAsJsonObject("digitalWellness").getAsJsonArray("categories")) {
            JsonObject limit = e.getAsJsonObject();
            kept.append(limit.get("category").getAsString()).append(limit.get("enabled").getAsBoolean()
                    ? " " + limit.get("period").getAsString() + " " + limit.get("totalMinutes").getAsInt() : "").append(';');
        }
        assertEquals("Social;Gaming;Video daily 30;", kept.toString());
    }

    private static void createAdultFromTheProfilesPage(MainActivity home, String name) throws InterruptedException {
        createPersonFromTheProfilesPage(home, name, R.id.tv_profile_setup_adult);
    }

    /** From the profiles page (by its link): Create, the person type, one of that name and age (its step's choice), Next (a minor's Create); waits for the steps' last one. */
    private static void createPersonFromTheProfilesPage(MainActivity home, String name, int age) throws InterruptedException {
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxt_profile_start_fragment
                && home.findViewById(R.id.btnProfileStartCreate) != null && home.findViewById(R.id.btnProfileStartCreate).isShown());
        AppStart.tap(home.findViewById(R.id.btnProfileStartCreate));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.NewProfilePreliminaryStepFragment
                && home.findViewById(R.id.rv_new_profile_type_container) != null && ((ViewGroup) home.findViewById(R.id.rv_new_profile_type_container)).getChildCount() > 0);
        AppStart.tap(((ViewGroup) home.findViewById(R.id.rv_new_profile_type_container)).getChildAt(0));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.new_profile_first_step && home.findViewById(R.id.et_profile_setup_person_name) != null);
        ((TextView) home.findViewById(R.id.et_profile_setup_person_name)).setText(name);
        AppStart.tap(home.findViewById(age));
        AppStart.tap(home.findViewById(R.id.btn_profile_setup_next));
        if (age != R.id.tv_profile_setup_adult) {
            // a minor's next step creates him by its own button
            AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.new_profile_last_step_parental_control && home.findViewById(R.id.btn_create_profile) != null);
            AppStart.tap(home.findViewById(R.id.btn_create_profile));
        }
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxt_profiles_fragment
                && server.state().section("router.profiles").toString().contains("\"name\":\"" + name + "\""));
    }

    private static void back(MainActivity home) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The toolbar's navigation (Up) button. */
    private static View up(MainActivity home) {
        ViewGroup toolbar = home.findViewById(R.id.toolbar_id);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown()) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no Up button");
    }

    /** On the empty mode the add card opens: named Merenda through the pencil's dialog, fit for kids, saved. */
    private static void saveNewKidsMode(MainActivity home) throws InterruptedException {
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.modifyModeNexxtFragment && home.findViewById(R.id.btn_kid) != null);
        AppStart.tap(home.findViewById(R.id.layout_pencil_edit));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_mode_name)).setText("Merenda");
        AppStart.tap(dialog.findViewById(R.id.btn_save_settings));
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(R.id.tv_modify_mode_name), "Merenda") != null);
        AppStart.tap(home.findViewById(R.id.btn_kid));
        AppStart.tap(home.findViewById(R.id.btn_modify_mode_save));
    }

    /** Signs in afresh and opens the page of the profile Ragazzi from the dashboard's profiles card (menu's Modem). */
    private static MainActivity ragazzisPage() throws InterruptedException {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.rvNexxtProfiles) != null
                && AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Ragazzi") != null);
        AppStart.tap(AppStart.findText(home.findViewById(R.id.rvNexxtProfiles), "Ragazzi"));
        return home;
    }

    /** Taps the view, then goes through the setup activity it starts (the given frequency box, weekly on the limit step if asked) and hands its answer back. */
    private static void setUpLimit(MainActivity home, View start, int frequency, boolean weekly) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only the setup that the tap starts
        }
        AppStart.tap(start);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity setup = Robolectric.buildActivity(DigitalWellnessSetupContainerActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppStart.tap(setup.findViewById(frequency));
        AppStart.tap(setup.findViewById(R.id.btnNext));
        assertEquals(frequency == R.id.checkbox_recurrent, setup.findViewById(R.id.tlPeriod).isShown());
        if (weekly) {
            AppStart.tap(((ViewGroup) ((ViewGroup) setup.findViewById(R.id.tlPeriod)).getChildAt(0)).getChildAt(1));
        }
        AppStart.tap(setup.findViewById(R.id.btnNext));
        AppStart.tap(setup.findViewById(R.id.btnConfirm));
        assertTrue(setup.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
    }

    /** A long press on the row, then a move onto the other row, as a finger drags it. */
    private static void drag(View from, View to) {
        int[] start = new int[2];
        int[] end = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        float x = start[0] + from.getWidth() / 2f;
        float fromY = start[1] + from.getHeight() / 2f;
        float toY = end[1] + to.getHeight() * 0.9f;
        View window = from.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The digital wellness limits the router keeps for the profile Ragazzi, in their order. */
    private static JsonArray categories() {
        return profile("Ragazzi").getAsJsonObject("digitalWellness").getAsJsonArray("categories");
    }

    /** The profile the router keeps under that name. */
    private static JsonObject profile(String name) {
        for (JsonElement profile : server.state().section("router.profiles").getAsJsonArray("profiles")) {
            if (name.equals(profile.getAsJsonObject().get("name").getAsString())) {
                return profile.getAsJsonObject();
            }
        }
        throw new AssertionError("no profile " + name);
    }

    private static JsonObject category(String name) {
        for (JsonElement category : categories()) {
            if (name.equals(category.getAsJsonObject().get("name").getAsString())) {
                return category.getAsJsonObject();
            }
        }
        throw new AssertionError("no limit " + name);
    }

    private static com.google.gson.JsonObject logoLed() {
        return server.state().section("router.mesh").getAsJsonArray("nodes").get(0).getAsJsonObject()
                .getAsJsonArray("leds").get(0).getAsJsonObject();
    }

    /** The row of the modes list that shows that mode's name. */
    private static View modeRow(RecyclerView modes, String name) {
        return modes.findContainingItemView(AppStart.findText(modes, name));
    }

    /** Asserts that the views lie one under another, each with a height, in the order given. */
    private static void assertReadsInOrder(View root, int... ids) {
        int below = Integer.MIN_VALUE;
        for (int id : ids) {
            View view = root.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(root.getResources().getResourceEntryName(id) + " follows", view.getHeight() > 0 && at[1] >= below);
            below = at[1] + view.getHeight();
        }
    }

    private static String text(ViewGroup in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
