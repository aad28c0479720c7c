package it.telnotor.myfastweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.networking.Environments;


import stubserver.StubServer;

/**
 * The login against the local stand-in server: from the launcher screen (which sets up the
 * sign-in library and checks maintenance) to LoginActivity, where a wrong password gets the
 * credentials error, then LoginBL signs in with the seed's credentials through OamAuthLib and
 * oamLogin.sr, loads the profile and opens the home with the seed's customer and lines.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        FakeAndroidKeyStore.install();
        // Sets telnotor.host before Environments is first loaded; if an earlier test loaded it
        // with another local address, the server moves there.
        server = StubServer.shared();
        server = StubServer.shared(Environments.HOST);
    }

    @Before
    public void freshData() {
        server.reset();
        // a new process: no session left by an earlier test of this class loader
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheSeedCredentialsOpenTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = loginScreen();

        signIn(login, "mrossi75", "Sbagliata1");
        String refused = login.getString(R.string.err_credentials_incorrect);
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null && findText(dialogView(), refused) != null);
        assertFalse(server.calls().contains("POST telnotor/oamLogin.sr"));
        assertNull(shadowOf(app).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        signIn(login, "mrossi75", "Prova2024");
        Intent[] next = new Intent[1];
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().toString(), server.calls().contains("POST telnotor/oamLogin.sr"));
        assertEquals("Mario Rossi", SessionManager.getInstance().getUserFullName());
        assertEquals("7001234", SessionManager.getInstance().getCurrentBillingAccount().getId());

        // the home lists the seed's lines, as the server holds them
        Activity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView lines = home.findViewById(R.id.rv_multipli_lines);
        AppStart.waitFor(server, () -> lines.getAdapter() != null);
        assertTrue(server.calls().contains("POST telnotor/getSubscriptionsR3.sr"));
        assertEquals(2, lines.getAdapter().getItemCount());
        RecyclerView.ViewHolder mobile = lines.getAdapter().createViewHolder(lines, lines.getAdapter().getItemViewType(1));
        lines.getAdapter().bindViewHolder(mobile, 1);
        assertTrue(findText(mobile.itemView, "3331234567") != null);
    }

    /** The launcher screen, then the login it leads to, with its fields shown. */
    private static LoginActivity loginScreen() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppStart.splashToLogin(server)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void signIn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.input_username)).setText(username);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }
}
