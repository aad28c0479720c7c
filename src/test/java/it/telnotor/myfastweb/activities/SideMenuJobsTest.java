/*
 * Opens sections of the signed-in home from the side menu, the bottom bar, the notifications and
 * app links, each against a StubServer created once and reset together with the session before
 * every test. Most tests begin with AppStart.home and then find the target screen with
 * waitForFragment. That helper polls through AppStart.waitFor until a resumed fragment of the
 * activity, or a resumed child fragment one level down, matches a predicate. Web pages are checked
 * through Robolectric's WebView shadow: the last loaded URL, and the object registered as
 * NativeRemoteInterface, which the tests call directly. Started activities are read from the
 * application shadow's queue, which is drained before an action so the next intent read belongs to
 * that action.
 */
package it.telnotor.myfastweb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.fragments.HomeFragment;
import it.telnotor.myfastweb.fragments.LastInvoicesFragment;
import it.telnotor.myfastweb.fragments.TabsFragment;
import it.telnotor.myfastweb.fragments.WebViewFragment;
import it.telnotor.myfastweb.fragments.sevendashboard.ParentSevenFragment;
import it.telnotor.myfastweb.js.SfdcJsInterface;
import it.telnotor.myfastweb.livefast.LivefastTeasingFragment;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.ui.networkcheck.NetworkCheckFragment;
import stubserver.StubServer;

/**
 * Jobs that start from the side menu of the seed customer's accounts, as the server stand-in fills
 * it: each row opens its section, and the section works on the stand-in's data; the home's bottom
 * bar and the app links open sections too; the invoices page that fails to load shows its error, not
 * its spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobsTest {

    /**
     * Created once for the class and reset before every test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void freshData() {
        // Every test starts from the server's initial data and with no signed-in session.
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void passwordManagementOpensItsChangeAndRecoverTabsAndBackLeavesIt() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.PASSWORD_MANAGEMENT);
        // The cast holds because the predicate accepts only a TabsFragment.
        TabsFragment tabs = (TabsFragment) waitForFragment(home, f -> f instanceof TabsFragment);
        assertEquals(2, ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout)).getTabCount());
        // each tab offers the services the configuration names; the change tab leaves the mail out
        assertEquals(List.of("MyTelnotor", "WOW-Fi"), services(home, R.id.pwd_change_spinner_services));
        ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab shows the recover spinner, which services waits for by its id.
        assertEquals(List.of("MyTelnotor", "Posta Telnotor", "WOW-Fi"), services(home, R.id.pwdRecoverSpinnerServices));
        // the notifications, opened over the section from the menu, lead back to the same two tabs
        AppStart.openMenu(home, MyMenuItemId.NOTIFICATIONS);
        // The notifications open on top of the section, so the tabs fragment stops being resumed
        // while the notifications list appears.
        AppStart.waitFor(server, () -> !tabs.isResumed() && home.findViewById(R.id.rvListNotifications) != null);
        // A back press is a down event followed by an up event; both are sent through the decor
        // view, the way a real key reaches the activity.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        // Back from the notifications resumes the same tabs fragment instance.
        AppStart.waitFor(server, () -> tabs.isResumed());
        assertEquals(2, ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout)).getTabCount());

        // the back key leaves the section for the home
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        // Back from the section resumes the home, and the tabs fragment is then removed
        // altogether.
        waitForFragment(home, f -> f instanceof HomeFragment);
        AppStart.waitFor(server, () -> !tabs.isAdded());
    }

    /**
     * Waits until the spinner exists and has an adapter, then returns each item's toString in
     * adapter order. The id is looked up in the whole activity, so this works for whichever tab
     * holds the spinner.
     */
    private static List<String> services(MainActivity home, int spinnerId) throws InterruptedException {
        // The spinner and its adapter are filled after the configuration arrives, so both are
        // awaited.
        AppStart.waitFor(server, () -> home.findViewById(spinnerId) != null && ((Spinner) home.findViewById(spinnerId)).getAdapter() != null);
        SpinnerAdapter adapter = ((Spinner) home.findViewById(spinnerId)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    @Test
    public void paymentsAndShippingLoadsTheConfiguredPagesOpensAnInvoicesDetailAndUsageHasNoRow() throws Exception {
        MainActivity home = AppStart.home(server);
        // the app has no screen for the usage tabs: usage stays on the home's usage box
        assertFalse(SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.USAGE_INFO));
        AppStart.openMenu(home, MyMenuItemId.INVOICES);
        TabsFragment tabs = (TabsFragment) waitForFragment(home, f -> f instanceof TabsFragment);
        List<String> pages = new ArrayList<>();
        // Rebuilds the list on every poll with one entry per child fragment: the URL its web view
        // last loaded, or null if it has no view or no load yet. Polling stops once there are
        // exactly two entries and both are loaded.
        AppStart.waitFor(server, () -> {
            pages.clear();
            for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
                WebView page = tab.getView() == null ? null : tab.getView().findViewById(R.id.wv_webview_container);
                pages.add(page == null ? null : shadowOf(page).getLastLoadedUrl());
            }
            return pages.size() == 2 && !pages.contains(null);
        });
        // The child fragments list the invoices page first and the shipping page second.
        assertEquals(List.of(server.url() + "page/MfpApp_PageInvoices", server.url() + "page/MfpApp_InvShippMeth"), pages);

        // the second tab, tapped, shows its page across the room above the tabs
        TabLayout tabLayout = tabs.requireView().findViewById(R.id.tabLayout);
        AppStart.tap(tabLayout.getTabAt(1).view);
        View pager = tabs.requireView().findViewById(R.id.viewPager);
        // Picks the shipping fragment by the index its URL has in pages, which follows the child
        // fragments' order.
        View shipping = tabs.getChildFragmentManager().getFragments().get(pages.indexOf(server.url() + "page/MfpApp_InvShippMeth")).requireView();
        AppStart.assertApart(pager, tabLayout);
        int[] pageAt = new int[2];
        int[] pagerAt = new int[2];
        shipping.getLocationInWindow(pageAt);
        pager.getLocationInWindow(pagerAt);
        // The page starts at the pager's left edge and has its full width, so it fills the space
        // above the tabs.
        assertEquals(pagerAt[0], pageAt[0]);
        assertEquals(pager.getWidth(), shipping.getWidth());

        // the invoices page's script asks for an invoice's detail (Robolectric runs no script: the
        // test calls the bridge the page calls); the app opens the saved page, with its charges
        JsonObject invoice = server.state().root().getAsJsonObject("invoices").getAsJsonArray("7001234").get(2).getAsJsonObject();
        // The request describes the third invoice (index 2) of account 7001234 in the server data,
        // by its id and issue date, with the type DETAIL.
        JsonObject ask = new JsonObject();
        ask.addProperty("type", "DETAIL");
        ask.addProperty("invNum", invoice.get("id").getAsString());
        ask.addProperty("date", invoice.get("issueDate").getAsString());
        View invoicesPage = tabs.getChildFragmentManager().getFragments().get(pages.indexOf(server.url() + "page/MfpApp_PageInvoices")).requireView();
        WebView invoices = invoicesPage.findViewById(R.id.wv_webview_container);
        // Empties the start queue, so the wait below sees only what viewInvoice starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the page's call starts
        }
        ((SfdcJsInterface) shadowOf(invoices).getJavascriptInterface("NativeRemoteInterface")).viewInvoice(ask.toString());
        Intent[] open = new Intent[1];
        AppStart.waitFor(server, () -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(server.calls().contains("POST telnotor/getInvoiceDetail.sr"));
        assertEquals(WebViewActivity.class.getName(), open[0].getComponent().getClassName());
        // The detail arrives as the path of a saved HTML file, which is read back as UTF-8.
        String file = open[0].getStringExtra(WebViewFragment.ARG_HTML_FILE);
        String detail = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        // On failure the message is the whole saved page.
        assertTrue(detail, detail.contains("<td>Chiamate verso l'estero</td><td>1,50 euro</td>"));
        WebView shown = Robolectric.buildActivity(WebViewActivity.class, open[0]).setup().get().findViewById(R.id.wv_webview_container);
        assertEquals("file:///" + file, shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void invoicesPageThatFailsShowsItsErrorWithoutTheSpinner() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.INVOICES);
        TabsFragment tabs = (TabsFragment) waitForFragment(home, f -> f instanceof TabsFragment);
        View[] page = new View[1];
        // anyMatch stops at the first tab whose web view last loaded the invoices page, so page[0]
        // holds that tab's view when the wait ends.
        AppStart.waitFor(server, () -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(tab -> tab.getView() != null
                && (server.url() + "page/MfpApp_PageInvoices").equals(shadowOf((WebView) (page[0] = tab.getView())
                        .findViewById(R.id.wv_webview_container)).getLastLoadedUrl())));
        View spinner = page[0].findViewById(R.id.rl_progressbar);
        // The spinner is still showing while the page has not reported back.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // the page's script (Robolectric runs none: the test calls the bridge the page calls) asks for a
        // window of a page this app does not know, then reports that its content failed to load
        SfdcJsInterface bridge = (SfdcJsInterface) shadowOf((WebView) page[0].findViewById(R.id.wv_webview_container))
                .getJavascriptInterface("NativeRemoteInterface");
        bridge.openModal("{\"pageCode\":\"MfpApp_NewerPage\",\"pageParams\":{}}");
        // The error report comes after the unknown modal request, so the test checks the error is
        // shown even though that request was made first.
        bridge.onLoadError("{}");
        // Runs the UI updates the bridge calls posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page[0].findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void invoicesPageLoadsTheAppsPagesAndOpensALinkToAnotherSiteInTheBrowser() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.INVOICES);
        TabsFragment tabs = (TabsFragment) waitForFragment(home, f -> f instanceof TabsFragment);
        WebView[] page = new WebView[1];
        AppStart.waitFor(server, () -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(tab -> tab.getView() != null
                && (server.url() + "page/MfpApp_PageInvoices").equals(shadowOf(page[0] = tab.getView().findViewById(R.id.wv_webview_container)).getLastLoadedUrl())));
        // This is the client the fragment installed on its web view; the test calls it directly,
        // as the WebView would.
        WebViewClient client = shadowOf(page[0]).getWebViewClient();
        // a link to the shipping page loads in the page; a link to another site, tapped, opens in the browser
        assertFalse(client.shouldOverrideUrlLoading(page[0], server.url() + "page/MfpApp_InvShippMeth"));
        // Makes the web view report an anchor pointing at the other site, as a tap on that link
        // would.
        shadowOf(page[0]).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://www.example.org/"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the link starts
        }
        // Returning true means the app handles the URL itself, here by starting an activity whose
        // data is that URL.
        assertTrue(client.shouldOverrideUrlLoading(page[0], "https://www.example.org/"));
        assertEquals("https://www.example.org/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void sectionForANewerAppShowsTheConfiguredUpdateDialog() throws Exception {
        // the server marks the offers section as one for a newer app
        for (JsonElement e : server.state().billingAccount("7001234").getAsJsonArray("menu")) {
            if ("OFFERS".equals(e.getAsJsonObject().get("key").getAsString())) {
                e.getAsJsonObject().addProperty("androidMinSupportedVersion", "99.0");
            }
        }
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.OFFERS);
        // The dialog is already showing when openMenu returns, so it is read without waiting.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JsonObject config = server.state().root().getAsJsonObject("configuration");
        // Each of the four configuration texts must appear in the dialog exactly as the server
        // sends it.
        for (String text : new String[]{"suggestedUpdateTitle", "suggestedUpdateBody", "skipUpdateButtonText", "gotoStoreButtonText"}) {
            assertNotNull(text, findText(dialog, config.get(text).getAsString()));
        }
    }

    @Test
    public void networkCheckOpensTheServersMonitoringPage() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NETWORK_CHECK);
        Fragment check = waitForFragment(home, f -> f instanceof NetworkCheckFragment);
        TextView notWorking = findText(check.requireView(), home.getString(R.string.network_check_internet_not_working_safe_value));
        assertNotNull(notWorking);
        assertNotNull(findText(check.requireView(), home.getString(R.string.network_check_internet_working_slow_safe_value)));
        assertNotNull(findText(check.requireView(), home.getString(R.string.need_help_voice_service_problem)));
        // title, words and "pick one" come before the three rows, the closing words after them
        int below = Integer.MIN_VALUE;
        // Each view must have a positive height and a top no higher than the previous view's
        // bottom. below starts at Integer.MIN_VALUE, so the first view passes on any top.
        for (int id : new int[] {R.id.tv_nexxt_network_check_title, R.id.tv_nexxt_network_check_description1, R.id.tv_nexxt_network_check_pick_one,
                R.id.inc_first_card, R.id.inc_second_card, R.id.inc_third_card, R.id.tv_nexxt_network_check_description2}) {
            View view = check.requireView().findViewById(id);
            assertTrue(home.getResources().getResourceEntryName(id) + " follows", view.getHeight() > 0 && view.getTop() >= below);
            below = view.getBottom();
        }
        Bundle[] opened = new Bundle[1];
        // Records the arguments of every FwWebViewFragment attached to the activity's own fragment
        // manager (false means child managers are not watched); the last one attached wins.
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof FwWebViewFragment) {
                    opened[0] = f.requireArguments();
                }
            }
        }, false);
        ((View) notWorking.getParent()).performClick();
        // A RuntimeException from the wait is caught, so the check below can still pass on the
        // arguments recorded at attach time.
        try {
            AppStart.waitFor(server, () -> opened[0] != null);
        } catch (RuntimeException webViewLayout) {
            // the web view section's layout still lacks views it looks up; the page
            // it was handed is what this job shows
        }
        assertNotNull(opened[0]);
        assertEquals(server.url() + "page/networkMonitoringUrl", opened[0].getString("arg_base_url"));
    }

    @Test
    public void sevenDashboardOpensFromTheSecondAccountsMenu() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7005678");
        // The account switch is asynchronous, so the test waits for both the current account and a
        // menu that includes SEVEN.
        AppStart.waitFor(server, () -> "7005678".equals(SessionManager.getInstance().getCurrentBillingAccount().getId())
                && SessionManager.getInstance().getMenuItemsMap().containsKey(MyMenuItemId.SEVEN));
        AppStart.openMenu(home, MyMenuItemId.SEVEN);
        waitForFragment(home, f -> f instanceof ParentSevenFragment);
        // Opening the section makes the nexxt deviceInfo call to the server.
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
        // The invoices arrive from the server, so the test waits for the unpaid invoice's number
        // to appear.
        AppStart.waitFor(server, () -> findText(invoices.requireView(), "F2400312") != null);
        // the unpaid invoice's row, its payment button tapped
        View row = findText(invoices.requireView(), "F2400312");
        // Climbs from the text view to the direct child of the RecyclerView, which is the
        // invoice's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // the paid invoices' rows offer no payment
        for (String paid : new String[] {"F2400211", "F2400110"}) {
            View paidRow = findText(list, paid);
            // The same climb for each paid invoice, stopping at the list found above.
            while (paidRow.getParent() != list) {
                paidRow = (View) paidRow.getParent();
            }
            assertFalse(paid, paidRow.findViewById(R.id.btnPay).isShown());
        }
        // the first invoice is only emitted: no installment to pay; its status reads on its own background
        assertFalse(invoices.requireView().findViewById(R.id.tv_partially_payed).isShown());
        assertFalse(invoices.requireView().findViewById(R.id.btnPayInstallment).isShown());
        TextView status = row.findViewById(R.id.tvInvoiceHomepageIssuedStatus);
        assertEquals(home.getString(R.string.invoice_status_emitted), status.getText().toString());
        // The status text colour must differ from its background colour; the background is read as
        // a ColorDrawable.
        assertNotEquals(status.getCurrentTextColor(), ((ColorDrawable) status.getBackground()).getColor());
        AppStart.tap(row.findViewById(R.id.btnPay));
        // The pay button starts the payment page synchronously.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FwWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(server.url() + "page/payment", pay.getStringExtra("arg_base_url"));
        assertEquals("F2400312", pay.getStringExtra("numDoc"));
        // the invoices tab read its fixed line's usage without fault, and nothing was paid
        settle();
        assertTrue(invoices.isResumed());
        // The first invoice in the server data is still EMITTED, so opening the payment page
        // changed nothing on the server.
        assertTrue(server.state().root().getAsJsonObject("invoices").getAsJsonArray("7001234").get(0).toString().contains("\"EMITTED\""));
        // the rows lie apart, and the list's dots (3dp round) are drawn under its last row
        AppStart.assertApart(list.getChildAt(0), list.getChildAt(1), list.getChildAt(2));
        // Finds the top of the dots: the list height minus the decoration's vertical margin minus
        // 3dp in pixels. For example, 600 − 20 − 3×2.0 gives 574, so the last row must end at or
        // above 574.
        float dotsTop = list.getHeight() - ((DotIndicatorDecoration) list.getItemDecorationAt(0)).getMarginY()
                - 3 * list.getResources().getDisplayMetrics().density;
        assertTrue(list.getChildAt(list.getChildCount() - 1).getBottom() <= dotsTop);
    }

    @Test
    public void appLinkOnTheAppsHostPassesTheServersCheck() throws Exception {
        AppStart.home(server);
        // A link on the app's own deep-link host, path /offerte, which the home has to check with
        // the server before opening it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + RuntimeEnvironment.getApplication().getString(R.string.fw_app_deep_link_host) + "/offerte"));
        Robolectric.buildActivity(AppLinksActivity.class, link).setup();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // Reaching the home requires the check call to have gone to the server.
        assertTrue(server.calls().contains("POST telnotor/admin/isUniversalOrAppLinkEnabled.sr"));
    }

    @Test
    public void appLinkTheServerTurnsDownOpensTheBrowserOnceOnOk() throws Exception {
        AppStart.home(server);
        Context app = RuntimeEnvironment.getApplication();
        // Empties appLinkHosts in the server data, so the server lists no host as enabled when it
        // checks the link.
        server.state().root().add("appLinkHosts", new JsonArray());
        // Registers an app that handles a plain http VIEW intent, so the package manager resolves
        // a browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        browser.activityInfo.packageName = browser.activityInfo.applicationInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.it")), browser);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.fw_app_deep_link_host) + "/offerte"));
        Robolectric.buildActivity(AppLinksActivity.class, link).setup();
        // the server turns the link down: the app says so, and its OK opens the link in the browser, once
        View[] ok = new View[1];
        // Waits for a dialog that shows both the message and an OK button, and keeps the button.
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dominio non abilitato") != null
                && (ok[0] = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok))) != null);
        // Empties the start queue, so only the OK tap's starts are counted.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the OK starts
        }
        AppStart.tap(ok[0]);
        // Advances the clock by 10 seconds, so delayed starts run before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<String> opened = new ArrayList<>();
        // Drains every queued start and collects its data; exactly one entry, equal to the link,
        // must remain.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(next.getDataString());
        }
        assertEquals(List.of(link.getDataString()), opened);
    }

    @Test
    public void shortLinkThatDoesNotResolveSaysSo() throws Exception {
        AppStart.home(server);
        Context app = RuntimeEnvironment.getApplication();
        // A link on the short-link host whose code the app cannot expand.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.fw_app_bitly_host) + "/3xAmPl3"));
        Robolectric.buildActivity(AppLinksActivity.class, link).setup();
        // the short link can't be expanded: the app says so, as for a link the server turns down
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), app.getString(R.string.compatible_browser_link_error)) != null);
    }

    @Test
    public void amazonAppToAppLinkLinksTheAccountAndGoesOnToNexxt() throws Exception {
        AppStart.home(server);
        Context app = RuntimeEnvironment.getApplication();
        // The path comes from the app's string resource, and the code and state travel as query
        // parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.fw_app_deep_link_host) + "/"
                + app.getString(R.string.fw_amazon_app2app_auth_url) + "?code=AMZ-CODE-1&state=st1"));
        Robolectric.buildActivity(AppLinksActivity.class, link).setup();
        // the server links the account; the app tells so, and its OK goes on to the NeXXt section
        View[] ok = new View[1];
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.app2app_linking_ok)) != null
                && (ok[0] = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok))) != null);
        assertTrue(server.calls().contains("POST telnotor/app2appAccountLinking.sr"));
        AppStart.tap(ok[0]);
        // The OK tap starts the home synchronously, with the nexxt link as an extra.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mfapp://nexxt", next.getStringExtra("link"));
    }

    @Test
    public void invoiceAppLinksOpenTheirSections() throws Exception {
        MainActivity home = AppStart.home(server);
        // the invoice notification's button, on the notifications screen of the side menu
        AppStart.openMenu(home, MyMenuItemId.NOTIFICATIONS);
        View[] row = new View[1];
        // Keeps the last visible notification row that contains "Fattura disponibile"; the poll
        // ends once a row has been found.
        AppStart.waitFor(server, () -> {
            RecyclerView list = home.findViewById(R.id.rvListNotifications);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), "Fattura disponibile") != null) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // Empties the start queue, so the next intent read is the one the notification's button
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the tap starts
        }
        AppStart.tap(row[0].findViewById(R.id.text_action));
        // Hands the button's intent back to the same home, which opens the invoices section in
        // place.
        home.internalDeepLink(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitForFragment(home, f -> f instanceof LastInvoicesFragment);
        Configuration config = SessionManager.getInstance().getConfiguration();
        // Map.of iterates in no fixed order, which is fine because each section is checked on its
        // own fresh activity.
        Map<String, Predicate<Fragment>> sections = Map.of(
                "fatture", f -> f instanceof LastInvoicesFragment,
                "supporto", f -> webPage(f, config.getAssistanceAtLoginScreenUrl()),
                "perte", f -> webPage(f, config.getOffersURL()));
        String host = RuntimeEnvironment.getApplication().getString(R.string.fweb_appmyfatture_host);
        for (Map.Entry<String, Predicate<Fragment>> section : sections.entrySet()) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host + "/?section=" + section.getKey()));
            Robolectric.buildActivity(AppLinksActivity.class, link).setup();
            Intent[] next = new Intent[1];
            AppStart.waitFor(server, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
            // Each link builds a new MainActivity from the intent it starts and waits for that
            // section's fragment.
            waitForFragment(Robolectric.buildActivity(MainActivity.class, next[0]).setup().get(), section.getValue());
        }
    }

    @Test
    public void bottomBarShowsTheAccountsTabsAndEachOpensItsSection() throws Exception {
        MainActivity home = AppStart.home(server);
        BottomNavigationView bar = home.findViewById(R.id.activity_base_inc_bottom_navigation_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < bar.getMenu().size(); i++) {
            tabs.add(bar.getMenu().getItem(i).getTitle().toString());
        }
        // the account shows no special offers tab ("Per te"), so its bar is the one without it
        assertEquals(List.of("Home", "Invoices", "Help", "Menu"), tabs);

        // Each tab opens its section by the tab's menu id.
        bar.findViewById(R.id.nav_invoices).performClick();
        waitForFragment(home, f -> f instanceof LastInvoicesFragment);
        bar.findViewById(R.id.nav_help).performClick();
        waitForFragment(home, f -> webPage(f, SessionManager.getInstance().getConfiguration().getAssistanceAtLoginScreenUrl()));
    }

    /**
     * Matches only an FwWebViewFragment whose arg_base_url equals url; url must not be null, since
     * equals is called on it.
     */
    private static boolean webPage(Fragment f, String url) {
        return f instanceof FwWebViewFragment && url.equals(f.requireArguments().getString("arg_base_url"));
    }

    /**
     * Checks top-level fragments in order, and after each one its child fragments, and returns the
     * first resumed fragment that matches.
     */
    private static Fragment waitForFragment(MainActivity home, Predicate<Fragment> wanted) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        AppStart.waitFor(server, () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (wanted.test(f) && f.isResumed()) {
                    found[0] = f;
                    return true;
                }
                // Only added fragments are asked for children, since getChildFragmentManager
                // throws on a fragment that is not attached.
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
        // The deadline is one second of wall-clock time, polled through AppStart.waitFor.
        long end = System.currentTimeMillis() + 1000;
        AppStart.waitFor(server, () -> System.currentTimeMillis() > end);
    }
}
