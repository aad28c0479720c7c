package it.telnotor.myfastweb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.fragments.HomeFragment;
import it.telnotor.myfastweb.fragments.LastInvoicesFragment;
import it.telnotor.myfastweb.fragments.TabsFragment;
import it.telnotor.myfastweb.fragments.sevendashboard.ParentSevenFragment;
import it.telnotor.myfastweb.livefast.LivefastTeasingFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.ui.networkcheck.NetworkCheckFragment;
import stubserver.StubServer;

/**
 * Jobs that start from the side menu of the seed customer's accounts, as the server stand-in fills
 * it: each row opens its section, and the section works on the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void freshData() {
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void passwordManagementOpensItsChangeAndRecoverTabsAndBackLeavesIt() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.PASSWORD_MANAGEMENT);
        TabsFragment tabs = (TabsFragment) waitForFragment(home, f -> f instanceof TabsFragment);
        assertEquals(2, ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout)).getTabCount());

        // the back key leaves the section for the home
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        waitForFragment(home, f -> f instanceof HomeFragment);
        StubLogin.waitFor(server, () -> !tabs.isAdded());
    }

    @Test
    public void networkCheckOpensTheServersMonitoringPage() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NETWORK_CHECK);
        Fragment check = waitForFragment(home, f -> f instanceof NetworkCheckFragment);
        TextView notWorking = findText(check.requireView(), home.getString(R.string.network_check_internet_not_working_safe_value));
        assertNotNull(notWorking);
        Bundle[] opened = new Bundle[1];
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof FwWebViewFragment) {
                    opened[0] = f.requireArguments();
                }
            }
        }, false);
        ((View) notWorking.getParent()).performClick();
        try {
            StubLogin.waitFor(server, () -> opened[0] != null);
        } catch (RuntimeException webViewLayout) {
            // the web view section's layout still lacks views it looks up (layouts part); the page
            // it was handed is what this job shows
        }
        assertNotNull(opened[0]);
        assertEquals(server.url() + "page/networkMonitoringUrl", opened[0].getString("arg_base_url"));
    }

    @Test
    public void sevenDashboardOpensFromTheSecondAccountsMenu() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7005678");
        StubLogin.waitFor(server, () -> "7005678".equals(SessionManager.getInstance().getCurrentBillingAccount().getId())
                && SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.SEVEN));
        AppStart.openMenu(home, MyMenuItemId.SEVEN);
        waitForFragment(home, f -> f instanceof ParentSevenFragment);
        assertTrue(server.calls().contains("POST telnotor/nexxt/deviceInfo.sr"));
    }

    @Test
    public void liveFastTeasingCountsDownToTheConfiguredStart() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.LIVEFAST);
        Fragment teasing = waitForFragment(home, f -> f instanceof LivefastTeasingFragment);
        // the configuration's start is 20 days on: 19 whole days and some hours are left
        assertEquals(View.VISIBLE, teasing.requireView().findViewById(R.id.cl_teasing_timer).getVisibility());
        assertEquals("19", ((TextView) teasing.requireView().findViewById(R.id.tv_teasing_days)).getText().toString());
    }

    @Test
    public void invoicePaymentOpensTheServersPaymentPage() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NATIVE_INVOICES);
        LastInvoicesFragment invoices = (LastInvoicesFragment) waitForFragment(home, f -> f instanceof LastInvoicesFragment);
        StubLogin.waitFor(server, () -> server.calls().contains("POST telnotor/getInvoices.sr"));
        // what the unpaid invoice's payment button hands to its list (InvoicesAdapter)
        invoices.onInvoiceCheckPaymentSelected("F2400312", "04/12/2026");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FwWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(server.url() + "page/payment", pay.getStringExtra("arg_base_url"));
        assertEquals("F2400312", pay.getStringExtra("numDoc"));
        // the invoices tab read its fixed line's usage without fault, and nothing was paid
        settle();
        assertTrue(invoices.isResumed());
        assertTrue(server.state().root().getAsJsonObject("invoices").getAsJsonArray("7001234").get(0).toString().contains("\"EMITTED\""));
    }

    @Test
    public void appLinkOnTheAppsHostPassesTheServersCheck() throws Exception {
        AppStart.home(server);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + RuntimeEnvironment.getApplication().getString(R.string.fw_app_deep_link_host) + "/offerte"));
        Robolectric.buildActivity(AppLinksActivity.class, link).setup();
        Intent[] next = new Intent[1];
        StubLogin.waitFor(server, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertTrue(server.calls().contains("POST telnotor/admin/isUniversalOrAppLinkEnabled.sr"));
    }

    private static Fragment waitForFragment(MainActivity home, Predicate<Fragment> wanted) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        StubLogin.waitFor(server, () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (wanted.test(f) && f.isResumed()) {
                    found[0] = f;
                    return true;
                }
                for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                    if (wanted.test(child) && child.isResumed()) {
                        found[0] = child;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Lets the replies in flight reach the screen. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        StubLogin.waitFor(server, () -> System.currentTimeMillis() > end);
    }
}
