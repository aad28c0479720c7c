package it.telnotor.myfastweb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.MyProfileFragment;

import stubserver.StubServer;

/**
 * The home after the sign-in: the account tapped in the side menu's account selector
 * (MenuPresenterImpl.handleAccountSelected, getBillingAccountsR4.sr) becomes the session's
 * account and the home shows its lines, then the third account; the side menu's profile entry
 * then opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountSwitchTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void switchingAccountReloadsTheHomeForIt() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, AppStart.signIn(server)).setup().get();
        StubLogin.waitFor(server, () -> lineCount(home) == 2);

        AppStart.switchAccount(home, "7005678");
        StubLogin.waitFor(server, () -> "7005678".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        assertTrue(server.calls().contains("POST telnotor/getBillingAccountsR4.sr"));
        // the home shows the new account's only line
        StubLogin.waitFor(server, () -> {
            TextView line = findText(home.getWindow().getDecorView(), "3479876543");
            return line != null && line.isShown();
        });


        AppStart.switchAccount(home, "7009012");
        StubLogin.waitFor(server, () -> "7009012".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        AppStart.showMenu(home);
        assertEquals(home.getString(R.string.menu_billing_account, "7009012"),
                ((TextView) home.findViewById(R.id.menu_billing_account_layout)).getText().toString());
        AppStart.tap(home.findViewById(R.id.menu_user_layout));
        StubLogin.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MyProfileFragment && f.isResumed()));
        assertEquals("7009012", SessionManager.getInstance().getCurrentBillingAccount().getId());
    }

    private static int lineCount(MainActivity home) {
        RecyclerView lines = home.findViewById(R.id.rv_multipli_lines);
        return lines == null || lines.getAdapter() == null ? -1 : lines.getAdapter().getItemCount();
    }
}
