package it.telnotor.myfastweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.networking.Services;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app starts from the manifest's launcher with no stored session: the splash checks
 * maintenance against a local server answering the backend's envelope, then leads to the login,
 * which shows its fields once it finds no stored credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCredentialManager.class)
public class StartTest {

    private static final String MAINTENANCE_REPLY = "{\"result\":{\"code\":0,\"message\":\"OK\"},"
            + "\"data\":{\"maintenance\":{\"code\":0,\"message\":\"\"},\"configuration\":{},\"sendPasswordDigest\":false}}";

    private static HttpServer server;
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        // The JVM has no device key store, which the sign-in library's secure storage opens.
        FakeAndroidKeyStore.install();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StartTest::answer);
        server.start();
        // Read by Environments when Services is first used, which happens after this.
        System.setProperty("telnotor.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("telnotor.host");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestHeaders().getFirst("X-Source-Application"));
        byte[] body;
        int status;
        if (path.endsWith("/admin/checkMaintenance.sr")) {
            status = 200;
            body = MAINTENANCE_REPLY.getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = "{\"result\":{\"code\":-1,\"message\":\"not found\"}}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the main looper until condition holds, so replies posted by the network threads are
     * delivered.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; server saw " + requests);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void startsFromTheLauncherOnTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        String checkPath = URI.create(Services.SERVICE_CHECK_MAINTENANCE).getPath();
        assertTrue(requests.toString(), requests.contains("POST " + checkPath + " myfastweb"));
        assertNotNull(SessionManager.getInstance().getConfiguration());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        View content = login.findViewById(R.id.login_content);
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertTrue(login.findViewById(R.id.input_username).isShown());
        assertTrue(login.findViewById(R.id.input_password).isShown());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
        printShownTexts(login.getWindow().getDecorView());
    }

    /** What the first screen shows, for the README's start command. */
    private static void printShownTexts(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShownTexts(group.getChildAt(i));
            }
        } else if (view instanceof android.widget.TextView && view.isShown()) {
            android.widget.TextView text = (android.widget.TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("[screen] " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
    }
}
