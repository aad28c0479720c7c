/*
 * Drives the Alexa presenter against a recording screen and the stub server, logged in before the
 * test. The presenter's SDK is set up with the application context, then authorize is handed a
 * device, and the test waits until the screen is told to show a message. Both device-info requests
 * must have reached the server, the screen must have been asked to load data, and the message must
 * be the cancelled-login text.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * Link Alexa: connecting the router reloads its Alexa devices (nexxt/alexaDeviceInfo.sr,
 * nexxt/alexaExtenderDeviceInfo.sr), then starts the Login with Amazon sign-in for the reloaded
 * router; no Amazon sign-in can run here, so it ends cancelled and the screen shows the
 * cancelled-login error.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkAlexaTest {

    /**
     * One stub server for the whole class, started before any test.
     */
    private static StubServer server;
    /**
     * Synchronized because the proxy may be called on another thread while the test thread polls
     * it; each method name keeps only its latest arguments, so a repeated call overwrites earlier
     * ones.
     */
    private final Map<String, Object[]> seen = Collections.synchronizedMap(new HashMap<>());

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    /** The screen: records each call it gets with its arguments. */
    private AlexaDeviceInfoView screen() {
        return (AlexaDeviceInfoView) Proxy.newProxyInstance(AlexaDeviceInfoView.class.getClassLoader(),
                new Class<?>[]{AlexaDeviceInfoView.class}, (proxy, method, args) -> {
                    seen.put(method.getName(), args);
                    // A boolean return must not be null, or unboxing fails in the caller; every
                    // other method gets null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    @Test
    public void amazonSignInEndsCancelledAndTheScreenSaysSo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlexaExtenderDevicePresenterImpl presenter = new AlexaExtenderDevicePresenterImpl(screen());
        presenter.initLWASdk(context);
        presenter.authorize(new AlexaDeviceInfoData("init", "NeXXt", "NEXXT_HOME", "", "NX0001"));
        // The flow is asynchronous, so the test polls until the screen receives a message, which
        // ends the sign-in attempt.
        AppStart.waitFor(server, () -> seen.containsKey("showMessage"));

        assertTrue(server.calls().contains("POST telnotor/nexxt/alexaDeviceInfo.sr"));
        assertTrue(server.calls().contains("POST telnotor/nexxt/alexaExtenderDeviceInfo.sr"));
        assertTrue(seen.containsKey("loadData"));
        // The message text is showMessage's second argument.
        assertEquals(context.getString(R.string.error_lwa_login_cancelled), seen.get("showMessage")[1]);
    }
}
