package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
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
 * Sections of the signed-in customer that the side menu opens, each showing what the server
 * holds for him: the roaming spending limits, the parental control of his lines, the WOW-Fi map
 * with its usage sheet.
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
    }

    @Test
    public void parentalControlShowsEachLinesBlock() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.PARENTAL_CONTROL);
        View screen = shown(ParentalControlFragment.class).requireView();
        RecyclerView lines = screen.findViewById(R.id.rv_parental_control);
        AppStart.waitFor(server, () -> lines.getAdapter() != null && findText(lines, "3331234567") != null);
        // the account's one mobile line, whose block the seed has off
        assertEquals(1, lines.getAdapter().getItemCount());
        SwitchCompat block = rowSwitch(lines, "3331234567");
        assertFalse(block.isChecked());

        // a touch on the switch turns the block on, and the server keeps it
        AppStart.tap(block);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/setParentalControl.sr"));
        assertTrue(block.isChecked());
        assertTrue(server.state().section("parentalControl").get("3331234567").getAsBoolean());
    }

    @Test
    public void wowFiShowsTheUsageOfTheHotspot() throws Exception {
        AppStart.openMenu(home, MyMenuItemId.WOW_FI);
        shown(WowFiMainFragment.class);
        WowfiUsageFragment usage = shown(WowfiUsageFragment.class);
        TextView total = usage.requireView().findViewById(R.id.wowfi_usage_total);
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/wowfi/getWowfiUsageDetails.sr")
                && total.getText().length() > 0);
        // the sheet opens on the guest traffic, which the seed has none of
        assertEquals("0 GB", total.getText().toString());
        // the period of the usage: this month's first and last day, as the app writes a day
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        String from = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).format(day.getTime());
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        String to = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).format(day.getTime());
        assertEquals(home.getString(R.string.wowfi_usage_menu_period, from, to),
                ((TextView) usage.requireView().findViewById(R.id.wowfi_usage_period)).getText().toString());
        assertNotNull(home.findViewById(R.id.wowfi_usage_bottom_sheet));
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
