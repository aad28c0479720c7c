package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.TotalMonthlyConsumptionFragment;
import it.telnotor.myfastweb.activities.UsageInfoDetailsFragment;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.ServiceType;

import stubserver.StubServer;

/**
 * Sections of the signed-in customer that the side menu opens, each showing what the server
 * holds for him: the roaming spending limits, the parental control of his lines, the WOW-Fi map
 * with its usage sheet, his subscriptions; from the home's usage box, the usage details of his line.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    private static StubServer server;
    private MainActivity home;

    @BeforeClass
    public static void startServer() {
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @Before
    public void openHome() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        home = AppStart.home(server);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppStart.waitFor(server, () -> (found[0] = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed() && f.getView() != null).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    @Test
    public void roamingLimitsListTheLinesThresholds() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.THRESHOLDS);
        View screen = shown(ThresholdForeignLimitsFragment.class).requireView();
        RecyclerView details = screen.findViewById(R.id.rv_thr_thresholds_details);
        AppStart.waitFor(server, () -> details.getAdapter() != null);
        assertTrue(server.calls().contains("POST telnotor/billshock/getInfo.sr"));
        // the seed's two areas: Europe and the rest of the world
        assertEquals(2, details.getAdapter().getItemCount());
        TextView title = screen.findViewById(R.id.ll_thr_usa_plafonds_not_active).findViewById(R.id.thr_error_title);
        assertEquals(home.getString(R.string.option_not_active_in_this_area_title), title.getText().toString());

        // the area tabs show their titles, and a touch on one opens its area
        TabLayout tabs = screen.findViewById(R.id.tabs_threshold_type);
        TextView[] titles = new TextView[3];
        int[] words = {R.string.tab_europe, R.string.tab_usa_canada, R.string.tab_world};
        for (int i = 0; i < 3; i++) {
            titles[i] = tabs.getTabAt(i).getCustomView().findViewById(R.id.txt_threshold_tab_title);
            assertEquals(home.getString(words[i]), titles[i].getText().toString());
            // whole, on one line
            assertTrue(titles[i].getLineCount() == 1 && titles[i].getLayout().getEllipsisCount(0) == 0);
        }
        AppStart.assertApart(titles);
        AppStart.tap(titles[1]);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_thr_usa_canada_main_container).getVisibility());

        // the thresholds, then the countries row over the notes it folds (a touch folds them), then the buttons
        View countries = screen.findViewById(R.id.btn_thr_foreign_countries);
        View notes = screen.findViewById(R.id.txt_thr_foreign_threshold_notes);
        assertTrue(top(details) + details.getHeight() <= top(countries) && top(countries) + countries.getHeight() <= top(notes)
                && top(notes) + notes.getHeight() <= top(screen.findViewById(R.id.btn_foreign_go_modify_thresholds)));
        AppStart.tap(countries);
        assertFalse(notes.isShown());

        // each threshold is listed once among the choices of the modify screen
        AppStart.tap(screen.findViewById(R.id.btn_foreign_go_modify_thresholds));
        View modify = shown(ThresholdForeignModifyLimitsFragment.class).requireView();
        for (int id : new int[] {R.id.europe_spinner, R.id.world_spinner}) {
            SpinnerAdapter choices = ((Spinner) modify.findViewById(id)).getAdapter();
            List<Object> listed = new ArrayList<>();
            for (int i = 0; i < choices.getCount(); i++) {
                listed.add(choices.getItem(i));
            }
            assertEquals(List.of("50", "100", "150"), listed);
        }
        // each choice comes before its save button
        assertTrue(modify.findViewById(R.id.europe_spinner).getBottom() <= modify.findViewById(R.id.btn_save_settings_europe).getTop());
        assertTrue(modify.findViewById(R.id.world_spinner).getBottom() <= modify.findViewById(R.id.btn_save_settings_world).getTop());

        // a touch opens the Europe list; 100 picked there is saved as the line's Europe limit
        AppStart.tap(modify.findViewById(R.id.europe_spinner));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        AppStart.tap(findText(windows.get(windows.size() - 1), "100"));
        AppStart.tap(modify.findViewById(R.id.btn_save_settings_europe));
        // the call is listed as it comes in, the state changes once it is answered
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/billshock/setThreshold.sr")
                && "100".equals(server.state().section("thresholds.3331234567").getAsJsonArray("entries")
                .get(0).getAsJsonObject().get("rawThreshold").getAsString()));
    }

    @Test
    public void usageDetailsOpenOnTheVoiceRows() throws Exception {
        // the home's usage box leads to the line's details, which open on voice and list its calls at once
        AppStart.waitFor(server, () -> findText(home.findViewById(R.id.rv_multipli_lines), "3331234567") != null);
        AppStart.tap(findText(home.findViewById(R.id.rv_multipli_lines), "3331234567"));
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/getUsageInfoR4.sr")
                && home.findViewById(R.id.tv_detail) != null && home.findViewById(R.id.tv_detail).isShown());
        AppStart.tap(home.findViewById(R.id.tv_detail));
        UsageInfoDetailsFragment details = shown(UsageInfoDetailsFragment.class);
        TabLayout tabs = details.requireView().findViewById(R.id.tabs);
        assertEquals(home.getString(R.string.voce_video),
                ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()).getText().toString());
        Fragment[] page = new Fragment[1];
        AppStart.waitFor(server, () -> (page[0] = details.getChildFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().orElse(null)) != null);
        assertEquals(ServiceType.VOICE_VIDEO, page[0].requireArguments().getSerializable(UsageDetailsFragment.EXTRA_SERVICE_TYPE));
        View voice = page[0].requireView();
        RecyclerView rows = voice.findViewById(R.id.details_list);
        // the seed's two calls of the line, under the header's number and duration columns, each row under the one before
        AppStart.waitFor(server, () -> rows.getChildCount() == 2);
        View[] inOrder = {voice.findViewById(R.id.tv_dest_number), voice.findViewById(R.id.tv_duration), rows.getChildAt(0), rows.getChildAt(1)};
        AppStart.assertApart(inOrder);
        assertTrue(top(inOrder[1]) + inOrder[1].getHeight() <= top(inOrder[2]) && top(inOrder[2]) + inOrder[2].getHeight() <= top(inOrder[3]));
        // the second call cost 0.29 euro, and its row tells it
        assertEquals(home.getString(R.string.cost_bill_2, new DecimalFormat("0.00").format(0.29)),
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void monthlyVoiceChargeShowsItsCents() throws Exception {
        // the line's details lead to its monthly consumptions; the voice month that cost 1.50 euro says so
        AppStart.waitFor(server, () -> findText(home.findViewById(R.id.rv_multipli_lines), "3331234567") != null);
        AppStart.tap(findText(home.findViewById(R.id.rv_multipli_lines), "3331234567"));
        AppStart.waitFor(server, () -> home.findViewById(R.id.tv_detail) != null && home.findViewById(R.id.tv_detail).isShown());
        AppStart.tap(home.findViewById(R.id.tv_detail));
        AppStart.tap(shown(UsageInfoDetailsFragment.class).requireView().findViewById(R.id.clMonthlyConsumptionLine));
        View monthly = shown(TotalMonthlyConsumptionFragment.class).requireView();
        AppStart.waitFor(server, () -> findText(monthly.findViewById(R.id.tabs), home.getString(R.string.voce_video)) != null);
        AppStart.tap(findText(monthly.findViewById(R.id.tabs), home.getString(R.string.voce_video)));
        String charge = NumberFormat.getCurrencyInstance(Locale.ITALY).format(1.5);
        AppStart.waitFor(server, () -> findText(monthly, charge) != null);
    }

    @Test
    public void roamingBillshockButtonOpensItsPage() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.THRESHOLDS);
        View screen = shown(ThresholdForeignLimitsFragment.class).requireView();
        TextView eu = screen.findViewById(R.id.rl_thr_mre_giga_eu_billshock);
        ViewGroup usa = screen.findViewById(R.id.rl_thr_usa_canada_bolshock);
        ViewGroup world = screen.findViewById(R.id.rl_thr_world_bolshock);
        assertHoldsItsWord(eu, eu);
        assertHoldsItsWord(usa, (TextView) usa.getChildAt(0));
        assertHoldsItsWord(world, (TextView) world.getChildAt(0));
        AppStart.assertApart(eu, usa, world);
        AppStart.tap(usa);
        String page = shown(FwWebViewFragment.class).requireArguments().getString("arg_base_url");
        assertEquals(SessionManager.getInstance().getConfiguration().getAddBillshockPlafondsUsaUrl(), page);
    }

    @Test
    public void subscriptionEditOpensThePlanChange() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.CURRENT_SUBSCRIPTION);
        ViewGroup cards = shown(ActiveSubscriptionsFragment.class).requireView().findViewById(R.id.fragment_active_subscription_layout);
        AppStart.waitFor(server, () -> findText(cards, "3331234567") != null);
        View card = findText(cards, "3331234567");
        while (card.getParent() != cards) {
            card = (View) card.getParent();
        }
        TextView edit = card.findViewById(R.id.edit);
        assertHoldsItsWord(edit, edit);
        AppStart.tap(edit);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mfapp://abbonamento/cambiopiano?msidsn=3331234567", link.getDataString());
    }

    @Test
    public void parentalControlShowsEachLinesBlock() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.PARENTAL_CONTROL);
        View screen = shown(ParentalControlFragment.class).requireView();
        RecyclerView lines = screen.findViewById(R.id.rv_parental_control);
        AppStart.waitFor(server, () -> lines.getAdapter() != null && findText(lines, "3331234567") != null);
        // the loading placeholder goes once the lines show
        assertFalse(screen.findViewById(R.id.ll_parental_control_shimmer).isShown());
        // the account's one mobile line, whose block the seed has off
        assertEquals(1, lines.getAdapter().getItemCount());
        SwitchCompat block = rowSwitch(lines, "3331234567");
        assertFalse(block.isChecked());

        // a touch on the switch turns the block on, and the server keeps it
        AppStart.tap(block);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/setParentalControl.sr")
                && server.state().section("parentalControl").get("3331234567").getAsBoolean());
        assertTrue(block.isChecked());
    }

    @Test
    public void wowFiShowsTheUsageOfTheHotspot() throws Exception {
        // a day of guest traffic, listed under the period and the total
        JsonObject usages = server.state().section("wowfi.7001234.usage");
        JsonObject guest = usages.getAsJsonObject("GUEST");
        guest.addProperty("total", "2,1");
        guest.getAsJsonArray("wowfiTrafficData").add(usages.getAsJsonObject("HOST").getAsJsonArray("wowfiTrafficData").get(0).deepCopy());
        AppStart.openMenu(home, MyMenuItemId.WOW_FI);
        shown(WowFiMainFragment.class);
        WowfiUsageFragment usage = shown(WowfiUsageFragment.class);
        TextView total = usage.requireView().findViewById(R.id.wowfi_usage_total);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/wowfi/getWowfiUsageDetails.sr")
                && total.getText().length() > 0);
        // the sheet opens on the guest traffic
        assertEquals("2,1 GB", total.getText().toString());
        // the period of the usage: this month's first and last day, as the app writes a day
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        String from = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).format(day.getTime());
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        String to = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).format(day.getTime());
        assertEquals(home.getString(R.string.wowfi_usage_menu_period, from, to),
                ((TextView) usage.requireView().findViewById(R.id.wowfi_usage_period)).getText().toString());
        assertNotNull(home.findViewById(R.id.wowfi_usage_bottom_sheet));
        // the period, the total, then the day rows, one under another
        RecyclerView days = usage.requireView().findViewById(R.id.wowfi_detail_rv);
        AppStart.waitFor(server, () -> days.getChildCount() == 1 && days.getHeight() > 0);
        View[] sheet = {usage.requireView().findViewById(R.id.wowfi_usage_period), total, days};
        AppStart.assertApart(sheet);
        for (int i = 1; i < sheet.length; i++) {
            assertTrue(top(sheet[i]) > top(sheet[i - 1]));
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A control a finger can find: at least as high as a line of its word. */
    private static void assertHoldsItsWord(View control, TextView word) {
        assertTrue(control + " is " + control.getHeight() + " px high", control.getHeight() >= word.getLineHeight());
    }

    private static SwitchCompat rowSwitch(RecyclerView lines, String number) {
        View row = findText(lines, number);
        assertNotNull("no row of " + number, row);
        while (row.getParent() != lines) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.switch_item);
    }
}
