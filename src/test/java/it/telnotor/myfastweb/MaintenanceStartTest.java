/*
 * Seeds a maintenance entry into the shared server's state, opens the login from the intent
 * AppStart.splashToLogin yields, submits credentials and waits for the unavailable dialog to carry
 * the maintenance title. The server is built once for the class, then reset and paired with a
 * cleared SessionManager at the start of the test, so no earlier test's login or state reaches
 * this sign-in.
 */
package it.telnotor.myfastweb;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.dialog.AppUnavailableDialog;

import stubserver.StubServer;

/**
 * The start while the server is in maintenance (admin/checkMaintenance.sr reports code 54): the
 * launcher leads to the login, and signing in there ends on the app-unavailable dialog titled
 * as maintenance, with no home opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceStartTest {

    /**
     * Shared by every test of the class; assigned once in startServer before any test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void maintenanceEndsTheSignInOnTheMaintenanceDialog() throws Exception {
        // Reset comes before the seeding below, so the maintenance entry is the only change from
        // the server's seed.
        server.reset();
        SessionManager.getInstance().clearLoginData();
        JsonObject maintenance = new JsonObject();
        maintenance.addProperty("code", 54);
        maintenance.addProperty("message", "Manutenzione programmata");
        // Added under the state's root as "maintenance", with code 54 and a message, which is what
        // checkMaintenance.sr answers with during this test.
        server.state().root().add("maintenance", maintenance);
        Application app = RuntimeEnvironment.getApplication();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppStart.splashToLogin(server)).setup().get();
        // Runs the tasks posted while the activity was set up, so anything they start is already
        // queued before the drain below.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the empty loop leaves the queue
        // empty and the final assertNull sees only what the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the sign-in starts
        }
        ((EditText) login.findViewById(R.id.input_username)).setText("mrossi75");
        ((EditText) login.findViewById(R.id.input_password)).setText("Prova2024");
        login.findViewById(R.id.btn_login).performClick();

        // Resolved once from the login's resources so the polled check compares against the exact
        // title string.
        String title = login.getString(R.string.title_app_in_maintenance);
        AppStart.waitFor(server, () -> {
            // Each part is null-checked because the dialog may not be added yet, or added without
            // its view created, while the check is polled.
            DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(AppUnavailableDialog.TAG);
            return dialog != null && dialog.getView() != null && findText(dialog.getView(), title) != null;
        });
        // The call list is the failure message, so a missing maintenance check shows which calls
        // were made instead.
        assertTrue(server.calls().toString(), server.calls().contains("POST telnotor/admin/checkMaintenance.sr"));
        // Null here means no activity was started after the click, so the sign-in did not move on
        // to a home.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
