/*
 * Checks which PwdRecoverCallbacks method a password-reset request reaches, with no login, against
 * a StubServer that is reset before each test. Each test builds a PwdRecoverBL around a fresh
 * Recorder. It waits with AppStart.waitFor until any callback sets done, then reads which fields
 * were filled.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.callbacks.PwdRecoverCallbacks;
import it.telnotor.myfastweb.model.AccountInfo;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.networking.Environments;

import java.util.List;

import stubserver.StubServer;

/**
 * The password recovery against the local stand-in server: a refusal (result code 1) of data that
 * are not all one customer's reaches onPwdRecoverFailed with the server's message, a recovery for
 * the known customer reaches onPwdRecoverOk, and neither is taken for an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdRecoverBLTest {

    /**
     * The app domain passed as the first argument of every reset request.
     */
    private static final AppDomain MY_PAGE = new AppDomain("MFP", "MyFASTPage");
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // sets telnotor.host before Environments is first loaded, or follows where it points
        server = StubServer.shared();
        // The order matters: reading Environments.HOST before the first shared() call would load
        // Environments before the property is set.
        server = StubServer.shared(Environments.HOST);
    }

    @Before
    public void freshData() {
        // Resets the data before each test, so neither request sees what the other left; no
        // session is set up for this flow.
        server.reset();
    }

    @Test
    public void refusalReachesTheFailureWithTheServerMessage() throws Exception {
        Recorder recorder = new Recorder();
        // another person's fiscal code with the customer's mobile number: not all of one customer
        new PwdRecoverBL(recorder).doResetPwd(MY_PAGE, "BNCLRA80A41H501D", "3331234567", "", null, null, false);

        AppStart.waitFor(server, () -> recorder.done);
        assertEquals("Nessun cliente con questi dati", recorder.failed);
        assertFalse(recorder.ok);
        assertNull(recorder.expired);
    }

    @Test
    public void knownCustomerGetsTheRecovery() throws Exception {
        Recorder recorder = new Recorder();
        // The same mobile number with the seed customer's fiscal code, so the data belong to one
        // customer.
        new PwdRecoverBL(recorder).doResetPwd(MY_PAGE, "RSSMRA75C12F205K", "3331234567", "", null, null, false);

        AppStart.waitFor(server, () -> recorder.done);
        assertTrue(recorder.ok);
        assertNull(recorder.failed);
    }


    private static class Recorder implements PwdRecoverCallbacks {
        /**
         * volatile because the waitFor condition reads it, possibly on another thread; each
         * callback writes its fields before done, so a reader that sees done also sees them.
         */
        volatile boolean done;
        boolean ok;
        String failed;
        String expired;

        @Override
        public void onPwdRecoverOk() {
            ok = true;
            done = true;
        }

        @Override
        public void onPwdRecoverFailed(String message) {
            failed = message;
            done = true;
        }

        @Override
        public void onPwdRecoverSelector(List<AccountInfo> accountInfos) {
            // Every outcome except onAuthLevelUpgradeSuccess sets done, so the wait ends whichever
            // path the BL takes.
            done = true;
        }

        @Override
        public void onSessionExpired(String message) {
            expired = message;
            done = true;
        }

        @Override
        public void onSessionExpired(String message, String details) {
            // The details are dropped; only the message is recorded in expired.
            onSessionExpired(message);
        }

        @Override
        public void onAuthLevelUpgradeRequired(String message, SessionManagementBL bl) {
            done = true;
        }

        @Override
        public void onAuthLevelUpgradeSuccess() {
        }

        @Override
        public void onAuthLevelUpgradeFailed(String message) {
            done = true;
        }

        @Override
        public void onFirstMaintenanceError(String message) {
            done = true;
        }

        @Override
        public void onWafException(String message, boolean fatal) {
            done = true;
        }
    }
}
