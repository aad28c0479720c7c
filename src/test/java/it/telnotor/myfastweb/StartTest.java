/*
 * Takes the launcher from the package manager's launch intent instead of naming a class, builds
 * it, and builds LoginActivity from the first intent it starts, so the login gets whatever extras
 * the launcher passes. The shadow in @Config answers the credential request with no credential,
 * which lets the login go on to show its content. printShownTexts walks the login's view tree and
 * prints what is visible.
 */
package it.telnotor.myfastweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;

import stubserver.StubServer;

/**
 * The app starts from the manifest's launcher with no stored session against the server stand-in:
 * the launcher screen checks maintenance there and leads to the login, which shows its fields
 * with their hints and the login button with its word once it finds no stored credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCredentialManager.class)
public class StartTest {

    /**
     * Shared by the class; assigned once in startServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void startsFromTheLauncherOnTheLoginScreen() throws Exception {
        // Only the server is reset here; unlike the maintenance test, this one does not clear
        // SessionManager's stored login data.
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity in the manifest is a main
        // launcher entry, which assertNotNull reports.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // asSubclass throws ClassCastException if the launcher's class is not an Activity, before
        // anything is built.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // A one-element array holds the intent because a lambda cannot assign a local variable,
        // and getNextStartedActivity removes the intent it returns.
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The launcher must finish itself once it starts the login, so back does not return to it.
        assertTrue(splash.isFinishing());
        assertTrue(server.calls().toString(), server.calls().contains("POST telnotor/admin/checkMaintenance.sr"));
        // A configuration in the session shows the launcher stored what the server returned before
        // leading on.
        assertNotNull(SessionManager.getInstance().getConfiguration());

        // a phone's screen is touched: no field takes the focus before the user taps it
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Touch mode is set before the activity is built, so no view takes focus while the login
        // lays itself out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        View content = login.findViewById(R.id.login_content);
        // The content is polled until visible because it appears only after the credential lookup
        // has answered.
        AppStart.waitFor(server, () -> content.getVisibility() == View.VISIBLE);
        TextView username = login.findViewById(R.id.input_username);
        TextView password = login.findViewById(R.id.input_password);
        TextView button = login.findViewById(R.id.btn_login);
        assertTrue(username.isShown() && password.isShown() && button.isShown());
        assertEquals(login.getString(R.string.fw_main_login_username_label), String.valueOf(username.getHint()));
        assertEquals(login.getString(R.string.fw_main_login_password_label), String.valueOf(password.getHint()));
        // Only a non-empty label is checked; the exact word is not compared.
        assertTrue(button.getText().length() > 0);
        System.out.println("[screen] title: " + login.getTitle());
        // Starts at the decor view, so the toolbar and the content are both printed.
        printShownTexts(login.getWindow().getDecorView());
    }

    /** What the first screen shows, for the README's start command. */
    private static void printShownTexts(View view) {
        // Depth-first in child order, so texts print in the order the views sit in the tree;
        // groups themselves print nothing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShownTexts(group.getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // Visible text wins over the hint, so a field prints its hint only while empty; a
            // Button, being a TextView, is labelled apart.
            if (text.getText().length() > 0) {
                System.out.println("[screen] " + (view instanceof Button ? "button: " : "text: ") + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("[screen] field hint: " + text.getHint());
            }
        }
    }
}
