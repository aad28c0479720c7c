/*
 * Drives SmartPowerConsumptionBL against the shared stub server after a stub login, in three
 * steps: an eligibility check, the activation-key request, and a second eligibility check. Each BL
 * call reports to a Recorder, and StubLogin.await waits on that Recorder. The success callbacks
 * store the result and set the inherited done flag, and the failure callbacks pass their code and
 * message to the inherited fail. The server's state carries over between the requests, so the
 * second check reads what the key request changed.
 */
package it.telnotor.myfastweb.powercontrol.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.powercontrol.bl.callbacks.SmartPowerConsumptionCallbacks;
import it.telnotor.myfastweb.powercontrol.networking.response.SpsEligibilityData;
import stubserver.StubServer;

/**
 * Smart Power meter pairing (sinapsi/): the meter is not registered to the customer until its
 * activation key is sent; after that the next eligibility check shows it registered and online
 * (the BLE hand-over of the Wi-Fi data needs a device and is not covered).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPowerPairingTest {

    /**
     * Sent as given by doSendActivationKey. The test checks only that the request reached
     * sendActivationKey.sr and was accepted, not how the key is formed.
     */
    private static final String METER_KEY = "SP7A3F-K29QD-M4X8B-T61WZ-R05NC";
    /**
     * Static so that the one server from StubLogin.server() is shared by the test and by the
     * static eligibility helper.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void sentActivationKeyPairsTheMeter() throws Exception {
        StubLogin.logIn(server);

        Recorder before = eligibility();
        // Compared with equals against Boolean.FALSE, so a null registered flag fails here just as
        // TRUE would.
        assertEquals(Boolean.FALSE, before.eligibility.getRegistered());

        Recorder sent = new Recorder();
        SmartPowerConsumptionBL bl = new SmartPowerConsumptionBL(sent);
        bl.doSendActivationKey(METER_KEY);
        // Either success callback sets done, and a failure callback records a failure, which the
        // next line rejects.
        StubLogin.await(server, bl, sent);
        assertNull(sent.failure);
        assertTrue(sent.keyAccepted);
        // calls() lists requests as method and path, so this checks that the key went out as a
        // POST to that path.
        assertTrue(server.calls().contains("POST telnotor/sinapsi/sendActivationKey.sr"));

        Recorder after = eligibility();
        assertEquals(Boolean.TRUE, after.eligibility.getRegistered());
        assertEquals(Boolean.TRUE, after.eligibility.getOnline());
    }

    /**
     * Each call makes its own Recorder and BL, so the before and after results never share fields.
     * It asserts no failure before returning.
     */
    private static Recorder eligibility() throws InterruptedException {
        Recorder recorder = new Recorder();
        SmartPowerConsumptionBL bl = new SmartPowerConsumptionBL(recorder);
        bl.doGetSpsEligibility();
        StubLogin.await(server, bl, recorder);
        assertNull(recorder.failure);
        return recorder;
    }

    /**
     * The failure callbacks fold the error code into the failure text, so a failed request shows
     * its code in the assertion.
     */
    private static class Recorder extends StubLogin.Outcome implements SmartPowerConsumptionCallbacks {
        SpsEligibilityData eligibility;
        boolean keyAccepted;

        @Override
        public void onGetSpsEligibilityDataSuccess(SpsEligibilityData data) {
            eligibility = data;
            done = true;
        }

        @Override
        public void onGetSpsEligibilityFailed(int errorCode, String errorMessage) {
            fail(errorCode + " " + errorMessage);
        }

        @Override
        public void onGetSpsEligibilityFailedErrorResponse(int errorCode, String errorMessage) {
            fail(errorCode + " " + errorMessage);
        }

        @Override
        public void onSendActivationKeyDataSuccess() {
            keyAccepted = true;
            done = true;
        }

        @Override
        public void onSendActivationKeyFailed(int errorCode, String errorMessage) {
            fail(errorCode + " " + errorMessage);
        }

        @Override
        public void onSendActivationKeyFailedErrorResponse(int errorCode, String errorMessage) {
            fail(errorCode + " " + errorMessage);
        }
    }
}
