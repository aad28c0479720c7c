/*
 * Drives the signed-in home through two flows against StubServer and checks the requests the
 * server records, the views shown and the intents Robolectric queues. The first flow is the router
 * speed test, opened from a notification deep link; the second is the MyMenuItemId.WOW_SPACE
 * screen. Robolectric does not launch the activities the app starts, so each test empties the
 * queue with getNextStartedActivity, acts, takes the one intent it expects and, where the flow
 * continues, builds that activity itself. Polling goes through AppStart.waitFor, whose lambdas
 * keep what they find in one-element arrays because lambdas capture only effectively final locals.
 */
package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.NotificationActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.networking.Environments;

import stubserver.StubServer;

/**
 * The router's speed test run from a notification's link against the stand-in server, and the WowSpace screen
 * from the side menu, which opens the store page of the WowSpace app, or the app itself once it is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestAndWowSpaceTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Clears WorkManager's singleton so that no instance bound to an earlier test's
        // application is reused here.
        WorkManagerImpl.setDelegate(null);
        FakeAndroidKeyStore.install();
        server = StubServer.shared();
        // The reference kept for every test is the server for Environments.HOST, which replaces
        // the one assigned on the line above.
        server = StubServer.shared(Environments.HOST);
    }

    @Before
    public void freshData() {
        // Runs before each test, so the server's recorded calls and state and the session's login
        // data start empty and each test signs in from scratch.
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * A push notification's speed test link: the home takes it as a deep link and opens the
     * router's speed test screen, which checks the router's support and the public IP the phone
     * is seen from (the public-IP service), then runs the router's test from its button; its kept
     * results open from their header, and Ookla's test shows only its result's button, whose "okay"
     * opens the configured page.
     */
    @Test
    public void routerSpeedTestShowsTheMeasuredSpeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppStart.signIn(server)).setup();
        MainActivity home = controller.get();
        AppStart.waitFor(server, () -> home.findViewById(R.id.menu_rv_menu_items) != null);
        // getNextStartedActivity removes and returns the oldest queued intent, so looping until
        // null discards everything the sign-in started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the notification starts
        }

        Bundle notification = new Bundle();
        notification.putString("type", "deepLink");
        notification.putString("link", "mfapp://fastgate/speedtest");
        // NotificationActivity does not open the screen itself; it relays to MainActivity, and the
        // relayed intent is handed to the existing home through newIntent instead of building a
        // second home.
        Intent tap = new Intent(app, NotificationActivity.class).putExtra(NotificationActivity.NOTIFICATION_DATA, notification);
        Robolectric.buildActivity(NotificationActivity.class, tap).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller.newIntent(next);

        SpeedTestCpeFragment[] screen = new SpeedTestCpeFragment[1];
        // The speed test fragment may sit inside another fragment's child manager, so find
        // searches nested managers; the test waits for its view as well, since the lookups below
        // need it.
        AppStart.waitFor(server, () -> (screen[0] = find(home.getSupportFragmentManager(), SpeedTestCpeFragment.class)) != null
                && screen[0].getView() != null);
        // The public-IP request must already have happened while the screen opened, before any
        // button is pressed.
        assertTrue(server.calls().contains("GET ip"));
        SpeedTestCpeFragment cpe = screen[0];

        // the only button shown is the start button the screen listens on
        List<View> shown = new ArrayList<>();
        collectShownButtons(cpe.requireView(), shown);
        // Comparing against a one-element list means exactly one button is shown, and it is the
        // start button.
        assertEquals(List.of(cpe.requireView().findViewById(R.id.startCpeSpeedTestButton)), shown);
        cpe.requireView().findViewById(R.id.startCpeSpeedTestButton).performClick();
        TextView download = cpe.requireView().findViewById(R.id.tvDownloadResult);
        // The expected text is the string resource filled with the value and unit, and
        // contentEquals is used because getText returns a CharSequence that may be styled rather
        // than a String.
        String expected = home.getString(R.string.mbps_unit_with_value, "940.5", "Mbps");
        AppStart.waitFor(server, () -> expected.contentEquals(download.getText()));
        assertTrue(server.calls().contains("POST telnotor/newCpe/newSpeedTest/startCpeSpeedTest.sr"));
        assertTrue(server.calls().contains("POST telnotor/newCpe/newSpeedTest/getSpeedTestResult.sr"));
        // the phone is seen from the router's public address, so the fast result offers Ookla's test
        AppStart.waitFor(server, () -> cpe.requireView().findViewById(R.id.cl_openOokla).getVisibility() == View.VISIBLE);

        // the kept results open by touch from their header, which reads
        View header = cpe.requireView().findViewById(R.id.cl_historySpeedtest);
        assertTrue(AppStart.findText(header, home.getString(R.string.tv_history_title)).isShown());
        AppStart.tap(header);
        RecyclerView kept = cpe.requireView().findViewById(R.id.rv_history);
        AppStart.waitFor(server, () -> kept.isShown() && kept.getChildCount() > 0);

        // Ookla's test: no result button until its result, then only the good result's one
        AppStart.tap(cpe.requireView().findViewById(R.id.cl_openOokla));
        SpeedTestOoklaFragment[] found = new SpeedTestOoklaFragment[1];
        AppStart.waitFor(server, () -> (found[0] = find(home.getSupportFragmentManager(), SpeedTestOoklaFragment.class)) != null
                && found[0].getView() != null);
        View ookla = found[0].requireView();
        WebView web = ookla.findViewById(R.id.speedtest_webView);
        AppStart.waitFor(server, () -> shadowOf(web).getLastLoadedUrl() != null);
        View load = ookla.findViewById(R.id.speedtest_websl_result_btn_load);
        View okay = ookla.findViewById(R.id.speedtest_websl_result_btn_okay);
        assertFalse(load.isShown() || okay.isShown());
        // the web view shows the test page, which sends it on to the app's end link
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.replaceFirst("(?s).*;url=([^\"]*)\".*", "$1"));
        AppStart.waitFor(server, () -> {
            // Each poll moves the main looper's clock forward by 200 ms so that delayed posts run
            // before okay is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return okay.isShown();
        });
        assertFalse(load.isShown());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what "okay" starts
        }
        AppStart.tap(okay);
        Intent help = shadowOf(app).getNextStartedActivity();
        // The help page is built by hand from the intent that okay queued, and its web view is
        // read from the fragment in content_frame.
        Fragment helpPage = Robolectric.buildActivity(FwWebViewActivity.class, help).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.content_frame);
        WebView helpWeb = helpPage.requireView().findViewById(R.id.wv_webview_container);
        AppStart.waitFor(server, () -> shadowOf(helpWeb).getLastLoadedUrl() != null);
        assertTrue(shadowOf(helpWeb).getLastLoadedUrl().startsWith(server.url() + "page/lwaDegradationUrl?"));
    }

    /**
     * Walks the tree depth first and records each Button in visiting order; isShown is false when
     * the view or any ancestor is not visible.
     */
    private static void collectShownButtons(View view, List<View> shown) {
        if (view instanceof Button && view.isShown()) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownButtons(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /**
     * Depth first: a fragment is checked before its own child fragments, the first match in
     * getFragments order wins, and null means none was found.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void wowSpaceOpensItsStorePageThenTheInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppStart.signIn(server)).setup();
        AppStart.waitFor(server, () -> {
            RecyclerView menu = controller.get().findViewById(R.id.menu_rv_menu_items);
            // The menu must have an adapter holding items before openMenu can choose an entry.
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0;
        });
        AppStart.openMenu(controller.get(), MyMenuItemId.WOW_SPACE);
        String store = SessionManager.getInstance().getConfiguration().getWowSpaceAndroidAppUrl();
        Button[] found = new Button[1];
        AppStart.waitFor(server, () -> (found[0] = controller.get().findViewById(R.id.fragment_wowspace_button_next)) != null);
        Button button = found[0];
        assertEquals(app.getString(R.string.wowspace_download), button.getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the button starts
        }
        button.performClick();
        Intent storePage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals(store, storePage.getDataString());

        // Registers a launcher activity for that package, so a lookup for the MAIN/LAUNCHER intent
        // limited to it now resolves, which counts as the app being installed.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "it.example.wowspace";
        launcher.activityInfo.name = "it.example.wowspace.StartActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("it.example.wowspace"), launcher);
        // Pausing and resuming makes the screen check again whether the app is installed, and the
        // button's text and action change.
        controller.pause().resume();
        assertEquals(app.getString(R.string.wowspace_open), button.getText().toString());
        button.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("it.example.wowspace", opened.getComponent().getPackageName());
    }
}
