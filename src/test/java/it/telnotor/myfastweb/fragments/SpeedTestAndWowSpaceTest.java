package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.networking.Environments;

import stubserver.StubServer;

/**
 * The router's speed test run from its screen against the stand-in server, and the WowSpace screen,
 * which opens the store page of the WowSpace app, or the app itself once it is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestAndWowSpaceTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        WorkManagerImpl.setDelegate(null);
        FakeAndroidKeyStore.install();
        server = StubServer.shared();
        server = StubServer.shared(Environments.HOST);
    }

    @Before
    public void freshData() {
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private static ActivityController<FragmentContainerActivity> openSection(FragmentType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        intent.putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_TYPE, type);
        intent.putExtra(FragmentContainerActivity.EXTRA_TOOLBAR_VISIBLE, true);
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
    }

    @Test
    public void routerSpeedTestShowsTheMeasuredSpeed() throws Exception {
        AppStart.signIn(server);
        FragmentContainerActivity activity = openSection(FragmentType.FASTGATE_CONNECTIONS_SPEEDTEST_CPE).get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof SpeedTestCpeFragment);

        screen.requireView().findViewById(R.id.startCpeSpeedTestButton).performClick();
        TextView download = screen.requireView().findViewById(R.id.tvDownloadResult);
        String expected = activity.getString(R.string.mbps_unit_with_value, "940.5", "Mbps");
        AppStart.waitFor(server, () -> expected.contentEquals(download.getText()));
        assertTrue(server.calls().contains("POST telnotor/newCpe/newSpeedTest/startCpeSpeedTest.sr"));
        assertTrue(server.calls().contains("POST telnotor/newCpe/newSpeedTest/getSpeedTestResult.sr"));
    }

    @Test
    public void wowSpaceOpensItsStorePageThenTheInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.splashToLogin(server);
        String store = SessionManager.getInstance().getConfiguration().getWowSpaceAndroidAppUrl();
        ActivityController<FragmentContainerActivity> controller = openSection(FragmentType.WOW_SPACE);
        Button button = controller.get().findViewById(R.id.fragment_wowspace_button_next);
        assertEquals(app.getString(R.string.wowspace_download), button.getText().toString());
        button.performClick();
        Intent storePage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals(store, storePage.getDataString());

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "it.example.wowspace";
        launcher.activityInfo.name = "it.example.wowspace.StartActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("it.example.wowspace"), launcher);
        controller.pause().resume();
        assertEquals(app.getString(R.string.wowspace_open), button.getText().toString());
        button.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("it.example.wowspace", opened.getComponent().getPackageName());
    }
}
