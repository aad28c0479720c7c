/*
 * Exercises WifiConfigBL and ParentalControlBL as read, write, read round trips against a
 * StubServer, with a fresh login before each test. Each step uses its own BL instance and its own
 * Results recorder and waits on it with StubLogin.await, so the second read shows what the write
 * left on the server. Changes go through the objects the first read returned: the Wi-Fi detail is
 * edited in place, and the parental-control line is passed back as it is.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.bl.callbacks.ParentalControlCallback;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigCallbacks;
import it.telnotor.myfastweb.model.WifiConfiguration;
import it.telnotor.myfastweb.model.WifiConfigurationDetail;
import it.telnotor.myfastweb.networking.response.ParentalControlItem;

import java.util.List;

import stubserver.StubServer;

/**
 * On the seed customer's favourite account: the old Wi-Fi configuration saved then
 * read back, and the parental control of the mobile line switched on then read back (the line
 * check runs from the side menu in activities.LineCheckAndRatingTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LineCheckWifiParentalControlTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    @After
    public void forgetWorkManager() {
        // Clears the WorkManager singleton so the next test starts without the instance from this
        // one.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void savedWifiConfigurationIsReadBack() throws Exception {
        Results before = new Results();
        WifiConfigBL blBefore = new WifiConfigBL(before);
        blBefore.doGetWifiConfigRequest();
        StubLogin.await(server, blBefore, before);
        assertNull(before.failure);
        assertTrue(before.wifi.isWifiEnabled());
        // The detail object from the first read is edited and sent back, so fields not set here
        // keep the values the server gave.
        WifiConfigurationDetail detail = before.wifi.getWifiConfigurationDetail();
        assertEquals("CasaRossi", detail.getSsid());

        detail.setSsid("CasaRossi-Ospiti");
        detail.setSecurityKey("arancia-rossa-7");
        Results saved = new Results();
        WifiConfigBL blSaved = new WifiConfigBL(saved);
        // The false passed here is what the later read reports from isWifiEnabled, turning it from
        // true to false.
        blSaved.saveWifiConfig(false, detail);
        StubLogin.await(server, blSaved, saved);
        assertTrue(saved.wifiSaved);

        Results after = new Results();
        WifiConfigBL blAfter = new WifiConfigBL(after);
        blAfter.doGetWifiConfigRequest();
        StubLogin.await(server, blAfter, after);
        assertFalse(after.wifi.isWifiEnabled());
        assertEquals("CasaRossi-Ospiti", after.wifi.getWifiConfigurationDetail().getSsid());
        assertEquals("arancia-rossa-7", after.wifi.getWifiConfigurationDetail().getSecurityKey());
    }

    @Test
    public void parentalControlSwitchedOnIsReadBack() throws Exception {
        Results before = new Results();
        ParentalControlBL blBefore = new ParentalControlBL(before);
        blBefore.doGetParentalControlRequest();
        StubLogin.await(server, blBefore, before);
        assertNull(before.failure);
        // The test works on the first line only; its Line object is passed back unchanged to the
        // set call.
        ParentalControlItem item = before.lines.get(0);
        assertEquals("3331234567", item.getLine().getNumber());
        assertFalse(item.getEnabled());

        Results set = new Results();
        ParentalControlBL blSet = new ParentalControlBL(set);
        blSet.doSetParentalControlRequest(item.getLine(), true);
        StubLogin.await(server, blSet, set);
        // The status passed to onSetParentalControlSuccess is kept as waitTime; the expected value
        // is 0.
        assertEquals(0, set.waitTime);

        Results after = new Results();
        ParentalControlBL blAfter = new ParentalControlBL(after);
        blAfter.doGetParentalControlRequest();
        StubLogin.await(server, blAfter, after);
        assertTrue(after.lines.get(0).getEnabled());
    }

    /**
     * One recorder serves both BLs; each step makes a new one because done stays true once set.
     */
    private static class Results extends StubLogin.Outcome
            implements WifiConfigCallbacks, ParentalControlCallback {
        WifiConfiguration wifi;
        boolean wifiSaved;
        List<ParentalControlItem> lines;
        /**
         * Starts at -1 so that a status never delivered cannot pass the check for 0.
         */
        int waitTime = -1;

        @Override
        public void onWifiConfigurationReceived(WifiConfiguration wifiConfiguration) {
            wifi = wifiConfiguration;
            done = true;
        }

        @Override
        public void onWifiConfigurationSaved() {
            wifiSaved = true;
            done = true;
        }

        @Override
        public void onGetParentalControlSuccess(List<ParentalControlItem> parentalControlItems) {
            lines = parentalControlItems;
            done = true;
        }

        @Override
        public void onSetParentalControlSuccess(int status) {
            waitTime = status;
            done = true;
        }

        /**
         * All three failure callbacks route their message to Outcome.fail, which the tests read
         * back through failure.
         */
        @Override
        public void onWifiConfigurationLoadingFailed(String error) {
            fail(error);
        }

        @Override
        public void onGetParentalControlError(String error) {
            fail(error);
        }

        @Override
        public void onSetParentalControlError(String error) {
            fail(error);
        }
    }
}
