package it.telnotor.myfastweb.activities;

import static it.telnotor.myfastweb.AppStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener;
import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.HomeFragment;
import it.telnotor.myfastweb.fragments.HomeLightFragment;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.networking.Environments;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;

import stubserver.StubServer;

/**
 * The logins other than typing username and password: the stored credentials of an earlier login
 * (remember-me), the SIM of the operator off Wi-Fi (light login and light home), and the e-mail
 * login, which asks the server which kind of user it is: an invited (secondary) user gets the
 * DSP login and the profiles he was invited to, a fixed-wireless customer his FWA profile and home.
 */
@RunWith(RobolectricTestRunner.class)
public class AlternativeLoginsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        FakeAndroidKeyStore.install();
        server = StubServer.shared();
        server = StubServer.shared(Environments.HOST);
    }

    @Before
    public void freshData() {
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void storedCredentialsOpenTheHomeWithoutTyping() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent login = AppStart.splashToLogin(server);
        // kept by an earlier login with the stored-credentials option
        OamAuthLib.Companion.getInstance().storeCredentials("mrossi75", "Prova2024");
        boolean[] stored = {false};
        OamCredentialsListener probe = new OamCredentialsListener() {
            @Override
            public void onCredentialsObtained(String username, String password) {
                stored[0] = true;
            }

            @Override
            public void onCredentialsFailure(int code, String message) {
            }
        };
        AppStart.waitFor(server, () -> {
            OamAuthLib.Companion.getInstance().getStoredCredentials(probe);
            return stored[0];
        });

        Robolectric.buildActivity(LoginActivity.class, login).setup();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().contains("POST telnotor/oamLogin.sr"));
        assertEquals("Mario Rossi", SessionManager.getInstance().getUserFullName());
    }

    @Test
    public void operatorSimOffWifiOpensTheLightHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("22208");
        Intent login = AppStart.splashToLogin(server);

        Robolectric.buildActivity(LoginActivity.class, login).setup();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainLightActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().toString(), server.calls().contains("POST telnotor/usim/decryptToken.sr"));
        assertEquals(AuthScope.light, SessionManager.getInstance().getScope());
        // the account of the SIM's line (the seed's first mobile line), and no other
        assertEquals("7001234", SessionManager.getInstance().getCurrentBillingAccount().getId());

        MainLightActivity home = Robolectric.buildActivity(MainLightActivity.class, next[0]).setup().get();
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeLightFragment && f.isResumed()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.activity_home_light_sim_data_num_widget_container).getVisibility());
        // the SIM line's usage, as the server counts it
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "Giga in Italia") != null);
        assertTrue(server.calls().contains("POST telnotor/getUsageInfoR4.sr"));
        assertNotNull(findText(home.getWindow().getDecorView(), "3331234567"));
        // the postpaid line in credit shows its number, without a balance or the insufficient-credit banner
        assertTrue(findText(home.getWindow().getDecorView(), "3331234567").isShown());
        assertFalse(home.findViewById(R.id.balanceLeftTitle).isShown() || home.findViewById(R.id.tvInsufficientCreditBanner).isShown());
    }

    @Test
    public void simLineWithoutVoiceShowsItsUsageOnTheLightHome() throws Exception {
        // the SIM line's plan has data and SMS only (the seed lists data, voice, SMS)
        server.state().section("usage.3331234567").getAsJsonArray("usageServiceInfos").remove(1);
        MainLightActivity home = AppStart.lightHome(server);
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), "Giga in Italia") != null);
    }

    @Test
    public void invitedUserSeesTheProfileHeWasInvitedTo() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                emailLogin("giulia.rossi@example.com", "Ospite2024")).setup().get();
        assertTrue(server.calls().contains("POST telnotor/dsp/dspLogin.sr"));
        assertTrue(SessionManager.getInstance().isSecondaryUser());
        // the profile of the seed customer's router that the invitation names
        String title = home.getString(R.string.logged_as_secondary_user, "Ragazzi");
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), title) != null);
        assertNotNull(findText(home.getWindow().getDecorView(), "giulia.rossi@example.com"));
        // her row's profile link opens the router's dashboard, whose smart priority card shows the
        // router's mode from her dsp calls, its arrow ready
        AppStart.tap(home.findViewById(R.id.clickable_view2));
        AppStart.waitFor(server, () -> home.findViewById(R.id.tvDbSmartPriorityModeName) != null
                && "Smart".contentEquals(((TextView) home.findViewById(R.id.tvDbSmartPriorityModeName)).getText()));
        assertTrue(((View) home.findViewById(R.id.tvDbSmartPriorityModeName).getParent()).findViewById(R.id.iv_arrow).hasOnClickListeners());
    }

    @Test
    public void invitedUsersActivitiesCardKeepsTheRoutersTotalAfterHerProfilesPage() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                emailLogin("giulia.rossi@example.com", "Ospite2024")).setup().get();
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), home.getString(R.string.logged_as_secondary_user, "Ragazzi")) != null);
        AppStart.tap(home.findViewById(R.id.clickable_view2));
        // the dashboard's activities card shows the router's month total; her profile's row opens the profile's page
        AppStart.waitFor(server, () -> activitiesTotal(home) != null && home.findViewById(R.id.itemDbProfileCard_container) != null);
        String total = activitiesTotal(home).getText().toString();
        AppStart.tap(home.findViewById(R.id.itemDbProfileCard_container));
        NavController secondary = Navigation.findNavController(home.findViewById(R.id.nested_nav_host_fragment));
        AppStart.waitFor(server, () -> secondary.getCurrentDestination().getId() == R.id.profileTypeContentNexxtFragment);
        // back on the dashboard, the card shows the router's total again, and its arrow opens the online activities
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        AppStart.waitFor(server, () -> secondary.getCurrentDestination().getId() == R.id.dashboard_main_fragment && activitiesTotal(home) != null);
        assertEquals(total, activitiesTotal(home).getText().toString());
        AppStart.tap(((View) activitiesTotal(home).getParent()).findViewById(R.id.iv_arrow));
        assertEquals(R.id.onlineActivitiesProfileFragment, secondary.getCurrentDestination().getId());
    }

    @Test
    public void invitedUsersKidsPageShowsHerBoostedKidNotAsInactive() throws Exception {
        // the router boosts the kids' profile she was invited to
        server.state().section("router.profiles").getAsJsonArray("profiles").get(1).getAsJsonObject().addProperty("boost", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                emailLogin("giulia.rossi@example.com", "Ospite2024")).setup().get();
        AppStart.waitFor(server, () -> findText(home.getWindow().getDecorView(), home.getString(R.string.logged_as_secondary_user, "Ragazzi")) != null);
        AppStart.tap(home.findViewById(R.id.clickable_view2));
        // the profiles page's kid area opens the kids' page, whose row, once the profile has come, does not say the boost is off
        home.deepLinkToNexxt("mfapp://nexxt/profiles");
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_profile_start_kid) != null && home.findViewById(R.id.cl_profile_start_kid).isShown());
        AppStart.tap(home.findViewById(R.id.cl_profile_start_kid));
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/dsp/getProfile.sr") && home.findViewById(R.id.rvProfileTypeContentDevices) != null
                && findText(home.findViewById(R.id.rvProfileTypeContentDevices), home.getString(R.string.device_profile_content_name, "Ragazzi")) != null
                && findText(home.findViewById(R.id.rvProfileTypeContentDevices), home.getString(R.string.not_active_)) == null);
    }

    /** The total of the dashboard's activities card, null while it shows none. */
    private static TextView activitiesTotal(MainActivity home) {
        View widgets = home.findViewById(R.id.ll_widget);
        TextView total = widgets == null ? null : widgets.findViewById(R.id.tvProfileTypeContentGiga);
        return total != null && total.isShown() ? total : null;
    }

    @Test
    public void invitedAdminsNexxtButtonOpensTheRoutersDashboard() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                emailLogin("anna.rossi@example.com", "Ospite2024")).setup().get();
        AppStart.waitFor(server, () -> home.findViewById(R.id.link) != null && home.findViewById(R.id.link).getVisibility() == View.VISIBLE);
        AppStart.tap(home.findViewById(R.id.clickable_view));
        NavController secondary = Navigation.findNavController(home.findViewById(R.id.nested_nav_host_fragment));
        AppStart.waitFor(server, () -> secondary.getCurrentDestination().getId() == R.id.dashboard_main_fragment
                && home.findViewById(R.id.tvDbSmartPriorityModeName) != null);
    }

    @Test
    public void fixedWirelessCustomerGetsHisHome() throws Exception {
        Intent next = emailLogin("luca.verdi@example.com", "Casa5G2024");
        assertFalse(next.hasExtra(MainActivity.ARG_DSP_LOGIN_DATA));
        assertTrue(server.calls().contains("POST telnotor/fwa/getFwaUserProfile.sr"));
        assertTrue(SessionManager.getInstance().isFwaUser());
        assertEquals("7005821", SessionManagerFwa.INSTANCE.getBillingAccountId());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
        assertEquals("Luca Verdi", ((TextView) home.findViewById(R.id.menu_user_name_layout)).getText().toString());

        // the side menu's logout row ends the session and leads through the launcher to the login
        Application app = RuntimeEnvironment.getApplication();
        AppStart.showMenu(home);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the tap starts
        }
        View logout = home.findViewById(R.id.menu_item_logout_layout);
        assertEquals(home.getString(R.string.logout), ((TextView) logout.findViewById(R.id.menu_list_row_title)).getText().toString());
        AppStart.tap(logout);
        Intent[] started = new Intent[1];
        AppStart.waitFor(server, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(server.calls().contains("POST telnotor/logout.sr"));
        Robolectric.buildActivity(SplashActivity.class, started[0]).setup();
        AppStart.waitFor(server, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** An e-mail login on the login screen, up to the screen it opens. */
    private static Intent emailLogin(String email, String password) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppStart.splashToLogin(server)).setup().get();
        ((EditText) login.findViewById(R.id.input_username)).setText(email);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().contains("POST telnotor/admin/checkUserService.sr"));
        return next[0];
    }
}
