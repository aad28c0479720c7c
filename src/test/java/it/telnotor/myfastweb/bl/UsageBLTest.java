/*
 * Every test uses the same pattern: build a BL with a fresh Recorder as its callback, fire one
 * request, block in await until the Recorder's done flag turns true, assert failure is still null,
 * then read what the callback captured. Because Recorder extends StubLogin.Outcome, session-level
 * reports such as an expired session or a WAF error also end the wait, as failures. A test that
 * makes two requests waits for the first before starting the second, so the second reads what the
 * first wrote on the server.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.callbacks.LineChangeNameCallback;
import it.telnotor.myfastweb.bl.callbacks.UsageDetailsCallbacks;
import it.telnotor.myfastweb.bl.callbacks.UsageThresholdDetailsCallbacks;
import it.telnotor.myfastweb.bl.callbacks.WidgetLightUsimDataCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.UsageDetail;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.networking.response.GetInfoData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Usage and roaming spending limits of the seed's mobile line, logged in through
 * LoginBL: a line renamed with LineChangeNameBL shows its new name in the usage that
 * WidgetLightUsimDataBL reads; UsageDetailsBL lists the line's calls; a Europe limit saved with
 * UsageThresholdDetailsBL is the one read back.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageBLTest {

    /**
     * Started once for the class and shared by every test; per-test data is restored by
     * StubLogin.logIn, not by restarting this.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        // logIn resets the server data and clears the session first, so a rename or a saved limit
        // from one test never reaches the next.
        StubLogin.logIn(server);
    }

    private static BillingAccount account() {
        // Read from the session on each call instead of being kept in a field, because every test
        // logs in again and gets a new current account.
        return SessionManager.getInstance().getCurrentBillingAccount();
    }

    @Test
    public void renamedLineShowsInItsUsage() throws Exception {
        Line line = account().getMobileLines().get(0);
        // The rename travels on a separate Line built from the fetched line's number, type,
        // billing type and status, and the usage request below is still made with the original
        // line object.
        Line renamed = new Line(line.getNumber(), line.getType(), line.getBillingType(), line.getStatus());
        renamed.setName("Lavoro");
        Recorder rename = new Recorder();
        LineChangeNameBL renameBL = new LineChangeNameBL(rename);
        renameBL.doSetLineNameRequest(renamed);
        await(renameBL, rename);
        // Checked before the usage request, since a failed rename would otherwise surface only as
        // a wrong name further down.
        assertNull(rename.failure);

        Recorder usage = new Recorder();
        WidgetLightUsimDataBL usageBL = new WidgetLightUsimDataBL(usage);
        usageBL.getPlafondUsageInfo(account().getId(), line, account().getSegment());
        await(usageBL, usage);
        assertNull(usage.failure);
        // The name is read from the Line the usage callback handed back, which Recorder stored in
        // its line field.
        assertEquals("Lavoro", usage.line.getName());
        // The usages list is typed as ServiceTypeObj, so this cast throws ClassCastException if
        // the first entry is of another kind.
        assertEquals("Giga in Italia", ((PlafondR3) usage.usages.get(0)).getLabel());
    }

    @Test
    public void usageDetailsListTheLineCalls() throws Exception {
        Recorder details = new Recorder();
        UsageDetailsBL detailsBL = new UsageDetailsBL(details);
        detailsBL.doGetUsageDetails(account().getId(), account().getMobileLines().get(0),
                ServiceType.VOICE_VIDEO, 0, 10, 1);
        await(detailsBL, details);
        assertNull(details.failure);
        // The seed data is expected to return exactly two calls for this line, and the duration is
        // compared as the text the server sends.
        assertEquals(2, details.details.size());
        assertEquals("3401112223", details.details.get(0).getDestNumber());
        assertEquals("00:04:12", details.details.get(0).getDuration());
    }

    @Test
    public void savedRoamingLimitIsReadBack() throws Exception {
        String number = account().getMobileLines().get(0).getNumber();
        Recorder save = new Recorder();
        UsageThresholdDetailsBL saveBL = new UsageThresholdDetailsBL(save);
        saveBL.doSetThreshold(account().getId(), number, "100", null);
        await(saveBL, save);
        assertNull(save.failure);

        Recorder read = new Recorder();
        UsageThresholdDetailsBL readBL = new UsageThresholdDetailsBL(read);
        readBL.doRequestUsageThresholdDetails(account().getId(), number);
        await(readBL, read);
        assertNull(read.failure);
        // The first entry must carry the value just saved, read back through a second BL and
        // Recorder rather than the one that saved it.
        assertEquals("100", read.limits.getEntries().get(0).getRawThreshold());
        // The second entry still reads 50 after the save, which shows the save changed only the
        // first limit.
        assertEquals("50", read.limits.getEntries().get(1).getRawThreshold());
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    private static void await(Object bl, StubLogin.Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        // The fence sits after waitFor so bl stays strongly reachable for the whole wait; placed
        // before it, the collector could reclaim bl while its request is still running.
        Reference.reachabilityFence(bl);
    }

    /**
     * One class serves all four BLs: each success stores its data and then sets done, and each
     * error goes through fail. Because done is volatile and written last, the thread that sees it
     * true also sees the fields written before it.
     */
    private static class Recorder extends StubLogin.Outcome implements LineChangeNameCallback,
            WidgetLightUsimDataCallbacks, UsageDetailsCallbacks, UsageThresholdDetailsCallbacks {
        Line line;
        List<ServiceTypeObj> usages;
        List<UsageDetail> details;
        GetInfoData limits;

        @Override
        public void onSetLineNameSuccess() {
            done = true;
        }

        @Override
        public void onSetLineNameError(String message) {
            fail(message);
        }

        @Override
        public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay,
                                             String lastUpdateTime, ArrayList<ServiceTypeObj> usages, boolean doNotShowRefresh) {
            // The eight-argument form forwards with slot 0, so both overloads record through the
            // same body.
            onUsageInfoDataAvailable(credit, line, startDate, endDate, lastUpdateDay, lastUpdateTime, usages, doNotShowRefresh, 0);
        }

        @Override
        public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay,
                                             String lastUpdateTime, ArrayList<ServiceTypeObj> usages, boolean doNotShowRefresh, int slot) {
            this.line = line;
            this.usages = usages;
            done = true;
        }

        @Override
        public void onUsageInfoFailed(Line line, String errorMessage, boolean silent) {
            fail(errorMessage);
        }

        /**
         * The no-op callbacks do not set done, so they never end a wait.
         */
        @Override
        public void onFupPlafondsListAvailable(List<PlafondR3> plafondList) {
        }

        @Override
        public void onGetSubscriptionDone(List<SubscriptionR3> subscriptions) {
        }

        @Override
        public void onSubscriptionFailed(String errorMessage, boolean silent) {
        }

        @Override
        public void onUsageDetailsReceived(List<UsageDetail> details) {
            this.details = details;
            done = true;
        }

        @Override
        public void onUsageDetailsFailed(String errorMessage) {
            fail(errorMessage);
        }

        @Override
        public void onUsageThresholdDetailsReceived(GetInfoData data) {
            limits = data;
            done = true;
        }

        @Override
        public void onUsageThresholdDetailsFailed(String error) {
            fail(error);
        }

        /**
         * A save reports no data; it only ends the wait, and the saved value is read back with a
         * new request.
         */
        @Override
        public void onThresholdLimitSaved() {
            done = true;
        }

        @Override
        public void onThresholdLimitError(String error) {
            fail(error);
        }

        @Override
        public void onPlafondsThresholdElaborated(List<PlafondR3> plafonds) {
        }

        /**
         * Counted as a failure so that the wait ends with a reason instead of running on.
         */
        @Override
        public void onShowCourtesyPage() {
            fail("courtesy page");
        }
    }
}
