package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.callbacks.LastInvoicesCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Invoice;
import it.telnotor.myfastweb.widget.model.enums.WidgetStatus;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

import java.lang.ref.Reference;
import java.util.List;

import stubserver.StubServer;

/**
 * Log out: LogoutBL ends the session on the server (logout.sr), drops the session data
 * and leaves the home-screen widgets in the "not logged" state; a later call of the app finds
 * the session over.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutBLTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheWidgets() throws Exception {
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        SharedPreferences widget = WidgetProviderUtils.INSTANCE.getSharedPreferences(RuntimeEnvironment.getApplication());
        // the login gave the widgets the account
        assertEquals(account.getId(), widget.getString("widget_actual_billing_account", null));

        boolean[] finished = new boolean[1];
        LogoutBL logout = new LogoutBL(() -> finished[0] = true, null);
        logout.doLogout();
        AppStart.waitFor(server, () -> finished[0] && logout != null);

        assertTrue(server.calls().contains("POST telnotor/logout.sr"));
        assertNull(SessionManager.getInstance().getCurrentBillingAccount());
        assertEquals(WidgetStatus.NotLogged.INSTANCE.getValue(), widget.getString("widget_status", null));
        assertNull(widget.getString("widget_actual_billing_account", null));

        // the server no longer knows the session: the next call of the app finds it expired
        Invoices after = new Invoices();
        LastInvoicesBL afterBL = new LastInvoicesBL(after);
        afterBL.doGetLastInvoices(account.getId());
        await(afterBL, after);
        assertTrue(after.failure, after.failure.startsWith("session expired"));
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    private static void await(Object bl, StubLogin.Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        Reference.reachabilityFence(bl);
    }

    private static class Invoices extends StubLogin.Outcome implements LastInvoicesCallbacks {
        @Override
        public void onLastInvoicesReceived(List<Invoice> invoices) {
            fail("invoices received");
        }

        @Override
        public void onLastInvoicesFailed(String errorMessage) {
            fail(errorMessage);
        }
    }
}
