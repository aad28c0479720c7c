/*
 * Drives the screens reached from the login screen under Robolectric, against one StubServer built
 * for the whole class. No @Before exists here, so each test resets the server and the session
 * itself, either directly or through loginScreen. loginScreen builds the login screen and then
 * empties the queue of started activities, so the next intent a test reads is one its own action
 * caused. fingerprintOffer sets up the fingerprint sensor shadows, signs in through loginScreen
 * and returns the popup fragment. fingerOpensTheHome finishes either biometric path and waits for
 * the home. WorkManagerImpl's delegate is cleared before the class and after every test.
 */
package it.telnotor.myfastweb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.ShadowCredentialManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.HomeLightFragment;
import it.telnotor.myfastweb.fragments.PwdRecoverFragment;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.fragments.dialog.BiometricRemindeToEnablePopup;
import it.telnotor.myfastweb.fragments.dialog.TouchidActivationPopup;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The screens the login screen leads to besides the home: the fingerprint offer after the first
 * sign-in on a phone with a sensor (declined, or accepted with a finger, after which the next
 * start asks for the finger), the password recovery behind the login's link, and the light home
 * (SIM access), which shows the SIM's usage, and its sign-in that upgrades it to the full home.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSideScreensTest {

    /**
     * Shared by every test; its data carries over from one test to the next unless reset.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Clears WorkManagerImpl's delegate before the server is built, so no instance installed
        // earlier in the same run carries into these tests.
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @After
    public void forgetWorkManager() {
        // Repeats the reset after each test, so the next test does not inherit the WorkManager the
        // previous app set up.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Resets the server data and the login session, then builds LoginActivity from the intent
     * AppStart.splashToLogin returns.
     */
    private static LoginActivity loginScreen() throws InterruptedException {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppStart.splashToLogin(server)).setup().get();
        // Runs the tasks posted during setup before draining, so any activity starts they cause
        // are drained as well.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one queued start intent, and the empty loop ends once the queue is
        // empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the login screen starts from here on
        }
        return login;
    }

    /** The first sign-in on a phone with a sensor with a finger enrolled, up to the fingerprint offer. */
    private static Fragment fingerprintOffer(LoginActivity[] login) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // These sensor settings come before loginScreen, so the login screen is created on a
        // device that reports fingerprint support.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // Enrolls one fingerprint, so the device counts as having a finger to authenticate with.
        sensor.setDefaultFingerprints(1);
        login[0] = loginScreen();
        ((EditText) login[0].findViewById(R.id.input_username)).setText("mrossi75");
        ((EditText) login[0].findViewById(R.id.input_password)).setText("Prova2024");
        // The sign-in runs against the server, so the popup appears later rather than inside this
        // click.
        login[0].findViewById(R.id.btn_login).performClick();
        Fragment[] offer = new Fragment[1];
        // Finds the popup by its full class name as the tag, and waits for its view as well, so
        // callers can look up its buttons right away.
        AppStart.waitFor(server, () -> (offer[0] = login[0].getSupportFragmentManager()
                .findFragmentByTag(TouchidActivationPopup.class.getName())) != null && offer[0].getView() != null);
        return offer[0];
    }

    /** A finger on the sensor once the prompt is up; the screen then starts the home. */
    private static void fingerOpensTheHome() throws InterruptedException {
        // The prompt opens asynchronously, after the offer is accepted or on a later start, so the
        // method waits for ShadowBiometricPrompt to hold one.
        AppStart.waitFor(server, () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Intent[] next = new Intent[1];
        // Dequeues start intents until one targets MainActivity; any other starts dequeued along
        // the way are discarded.
        AppStart.waitFor(server, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
    }

    @Test
    public void fingerprintAcceptedAtFirstSignInSignsInWithAFingerOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity[] login = new LoginActivity[1];
        // Accepting the offer leads to the biometric prompt that fingerOpensTheHome completes.
        fingerprintOffer(login).requireView().findViewById(R.id.dialog_activation_time_footer_btn_yes).performClick();
        fingerOpensTheHome();

        // the next start: a new process (no session) with what the sign-in library keeps
        SessionManager.getInstance().clearLoginData();
        // Drops the first sign-in's prompt, so the next wait can only be satisfied by the prompt
        // of the new start.
        ShadowBiometricPrompt.reset();
        // Starts the splash screen with no intent; the login screen it starts is rebuilt from the
        // intent captured just below.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Robolectric.buildActivity(LoginActivity.class, next[0]).setup();
        fingerOpensTheHome();
        assertEquals(AuthScope.full, SessionManager.getInstance().getScope());
    }

    @Test
    public void firstSignInOnAPhoneWithASensorOffersTheFingerprint() throws Exception {
        LoginActivity[] login = new LoginActivity[1];
        Fragment offer = fingerprintOffer(login);
        TextView yes = offer.requireView().findViewById(R.id.dialog_activation_time_footer_btn_yes);
        // The button's accessibility description is its visible text followed by ", pulsante".
        assertEquals(yes.getText() + ", pulsante", yes.getContentDescription().toString());

        // declined: the question is not asked again, and the reminder of where to turn it on follows
        offer.requireView().findViewById(R.id.dialog_activation_time_footer_btn_no).performClick();
        // This popup's tag is its simple class name, whereas the offer was found under its full
        // class name.
        AppStart.waitFor(server, () -> login[0].getSupportFragmentManager()
                .findFragmentByTag(BiometricRemindeToEnablePopup.class.getSimpleName()) != null);
        // The defaults are chosen so each assertion fails when the key was never written: false
        // for the asked flag and true for the enabled flag.
        assertTrue(MyTelnotor.getSharedPrefs().getBoolean("asked_enable_touch_id", false));
        assertFalse(MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", true));
    }

    @Test
    public void recoverPasswordLinkSendsTheRecoveryForTheCustomersData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.link_recover_password).performClick();
        // The link's click starts the activity inside performClick, so the intent can be read
        // without waiting.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        // Runs the pending fragment transaction, so the container holds the recovery fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PwdRecoverFragment);

        // a well-formed tax code and the customer's mobile number, which the server knows him by
        EditText code = screen.findViewById(R.id.pwd_recover_input_cfpiva);
        EditText number = screen.findViewById(R.id.pwd_recover_input_mobilenumber);
        code.setText("RSSMRA75C12F205K");
        number.setText("3331234567");
        // Lets the posted input and layout work run before positions are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = screen.findViewById(R.id.pwd_recover_btn_confirm);
        AppStart.assertApart(code, number, confirm);
        int[] field = new int[2];
        int[] button = new int[2];
        number.getLocationInWindow(field);
        confirm.getLocationInWindow(button);
        // Compares window y coordinates. For example, a field at y=400 that is 120 high needs the
        // button at y≥520.
        assertTrue("the button follows the fields", button[1] >= field[1] + number.getHeight());
        AppStart.tap(confirm);

        // The server marks the customer once the reset request arrives.
        AppStart.waitFor(server, () -> server.state().customer().has("passwordResetRequestedAt"));
        assertTrue(server.calls().contains("POST telnotor/resetPassword.sr"));
    }

    @Test
    @Config(shadows = ShadowCredentialManager.class)
    public void webviewLinkToAnotherSiteOnTheLauncherOpensInTheBrowser() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        // Its returned intent is unused here; the login screen is reached through the
        // SplashActivity built below.
        AppStart.splashToLogin(server);
        // the launcher hands its link on to the login screen, which opens the other site's page in the browser
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .setData(Uri.parse("mfapp://webview/?url=" + Uri.encode("https://www.example.org/offerte")))
                .putExtra(AppLinksActivity.EXTRA_FROM_APPLINK, true)).setup();
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Built from the splash screen's start intent, which carries the launcher's link.
        Robolectric.buildActivity(LoginActivity.class, next[0]).setup();
        // The second start is the one the login screen makes for the link, and its data must be
        // the decoded site URL.
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("https://www.example.org/offerte", next[0].getDataString());
    }

    @Test
    public void signInFromALightLoginLinkToAnotherSiteGoesOnToTheHome() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        // the launcher hands on its link to another site's light-login page
        Intent link = AppStart.splashToLogin(server).setData(Uri.parse("mfapp://webview/?url=" + Uri.encode("https://www.example.org/loginLight")));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the start queue, so the wait below sees only what the sign-in starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the sign-in starts
        }
        ((EditText) login.findViewById(R.id.input_username)).setText("mrossi75");
        ((EditText) login.findViewById(R.id.input_password)).setText("Prova2024");
        login.findViewById(R.id.btn_login).performClick();
        // the other site's page is not opened in the signed-in app: the sign-in goes on to the home
        Intent[] next = new Intent[1];
        // The first start after the sign-in must already be the home, not the page of the link.
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void lightHomeSignInUpgradesToTheFullHome() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        MainLightActivity light = AppStart.lightHome(server);
        Intent[] next = new Intent[1];
        // Waits for both the login card and a resumed HomeLightFragment, so the usage widget
        // belongs to a live screen.
        AppStart.waitFor(server, () -> light.findViewById(R.id.clLoginCard) != null && light.getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof HomeLightFragment && f.isResumed()));
        View usage = light.findViewById(R.id.activity_home_light_sim_data_num_widget_container);
        AppStart.waitFor(server, () -> usage.getVisibility() == View.VISIBLE);
        // Advances the main looper clock by 100 ms, so tasks posted with short delays run before
        // the widget is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.assertApart(usage);
        int[] at = new int[2];
        usage.getLocationInWindow(at);
        // at[1] is the widget's top edge in window coordinates, so a value below the root view's
        // height means the widget starts on screen.
        assertTrue("the SIM's usage lies below the screen", at[1] < usage.getRootView().getHeight());

        light.findViewById(R.id.clLoginCard).performClick();
        // The card's click starts the upgrade screen synchronously.
        Intent upgrade = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthUpgradeLightActivity.class.getName(), upgrade.getComponent().getClassName());
        AuthUpgradeLightActivity screen = Robolectric.buildActivity(AuthUpgradeLightActivity.class, upgrade).setup().get();
        // the user name and the password, each with its hint, and the button after them
        TextInputLayout username = screen.findViewById(R.id.authUpgradeLightInputUsernameLayout);
        TextInputLayout password = screen.findViewById(R.id.authUpgradeLightInputPasswordLayout);
        // The hints are compared with the string resources the app itself uses.
        assertEquals(screen.getString(R.string.dettagli_fattura_driving_log_user), username.getHint().toString());
        assertEquals(screen.getString(R.string.dettagli_fattura_driving_log_psw), password.getHint().toString());
        username.getEditText().setText("mrossi75");
        password.getEditText().setText("Prova2024");
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertApart(username, password, screen.findViewById(R.id.authUpgradeLightBtnLogin));
        AppStart.tap(screen.findViewById(R.id.authUpgradeLightBtnLogin));

        // Dequeues start intents until the home appears; any other starts are passed over.
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals(AuthScope.full, SessionManager.getInstance().getScope());
        // The upgrade signs in through oamLogin.sr and leaves the session with the full scope.
        assertTrue(server.calls().contains("POST telnotor/oamLogin.sr"));
    }
}
