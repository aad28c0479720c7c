/*
 * Drives the loyalty business-logic classes directly, with no screens, against the StubServer.
 * Each request goes through ask: it resets a Settings callback, fires doSettingsRequest and hands
 * the callback to StubLogin.await to wait for the reply. The server is started once for the class.
 * Each test logs in again and clears the FastwebupManager singleton first. The test chains four
 * calls in order: init, package list, confirm, home. The order matters because the confirm needs
 * an id from the listing, and the home count is read only after the confirm.
 */
package it.telnotor.myfastweb.fastwebup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager;
import it.telnotor.myfastweb.fastwebup.bl.HomeBL;
import it.telnotor.myfastweb.fastwebup.bl.InitLoyaltyDataR3BL;
import it.telnotor.myfastweb.fastwebup.bl.PackSelectComposeBL;
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL;
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks;
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData;
import it.telnotor.myfastweb.fastwebup.models.FastwebupData;
import it.telnotor.myfastweb.fastwebup.models.GetPackagesData;
import it.telnotor.myfastweb.fastwebup.models.HomeData;
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType;
import stubserver.StubServer;

/**
 * The UP programme against the server stand-in after the seed customer's login, through the BLs its
 * screens use: the splash's init data gives the master billing account, the package screen lists the
 * seed's packages, and the package confirmed is gone from the month's count on the UP home.
 */
@RunWith(RobolectricTestRunner.class)
public class UpProgrammeTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started once and shared by every test in the class; the per-test setup below only logs
        // in again.
        server = StubLogin.server();
    }

    @Before
    public void signIn() throws Exception {
        StubLogin.logIn(server);
        // Empties what the manager singleton holds, so results from an earlier test or login don't
        // carry into this one.
        FastwebupManager.INSTANCE.clearData();
    }

    @Test
    public void confirmedPackageLeavesNoneForTheMonth() throws Exception {
        Settings init = new Settings();
        // The init request is expected to fill the static masterBillingAccount, which the next
        // line reads straight from the class.
        ask(new InitLoyaltyDataR3BL(init), init, RequestType.BASE, null);
        assertEquals("7001234", FastwebupManager.masterBillingAccount);

        Settings pack = new Settings();
        // One BL and one Settings serve both the listing and the confirm; ask clears the previous
        // result between them.
        PackSelectComposeBL packBL = new PackSelectComposeBL(pack);
        GetPackagesData packages = (GetPackagesData) ask(packBL, pack, RequestType.BASE, null);
        assertEquals(1, packages.getPackageAvailable());
        assertEquals("Cinema e musica", packages.getPackages().get(0).getTitle());

        // CONFIRM carries the id of the first listed package as its payload. The seed lists
        // exactly one, so this is the only package there is.
        ConfirmPackageData confirmed = (ConfirmPackageData) ask(packBL, pack, RequestType.CONFIRM,
                packages.getPackages().get(0).getId());
        assertTrue(confirmed.getConfirmed());

        Settings homeSettings = new Settings();
        // One package was available and one was confirmed, so the home's count is expected to be
        // 0.
        HomeData home = (HomeData) ask(new HomeBL(homeSettings), homeSettings, RequestType.GET, null);
        assertEquals(0, home.getPackageHome().getCount());
        assertEquals("7001234", home.getUser().getMasterBillingAccount());
    }

    /** One request through the BL as its presenter sends it; the data it reports back. */
    private static Object ask(BaseFastwebupBL bl, Settings settings, RequestType type, Object payload)
            throws InterruptedException {
        // Cleared before every request because a Settings object can be reused, as pack is. A
        // leftover done flag or data from the last reply could otherwise end the wait at once with
        // the wrong result.
        settings.done = false;
        settings.data = null;
        bl.doSettingsRequest(new FastwebupData(type, payload));
        // The callbacks below set done or report a failure on this Settings object, which lets
        // await tell when the reply has come.
        StubLogin.await(server, bl, settings);
        // A failure recorded by the callback becomes an assertion error carrying its message,
        // instead of a null result that the caller would cast.
        if (settings.failure != null) {
            throw new AssertionError(settings.failure);
        }
        return settings.data;
    }

    /**
     * Callback target for one BL. data holds the model unwrapped from the last reply; done and the
     * failure come from Outcome.
     */
    private static class Settings extends StubLogin.Outcome implements BaseFastwebupCallbacks {
        Object data;

        @Override
        public void onSettingsReceived(FastwebupData received) {
            // Unwraps the payload; ask's caller casts it to the model type the request type
            // returns.
            data = received.getData();
            done = true;
        }

        @Override
        public void onSettingsLoadingFailed(String message) {
            fail("settings: " + message);
        }

        /**
         * No PDF is requested in this flow, so both PDF callbacks do nothing.
         */
        @Override
        public void onPdfDownloaded(String cachedFilePath) {
        }

        @Override
        public void onPdfDownloadFailed(String cachedFilePath) {
        }
    }
}
