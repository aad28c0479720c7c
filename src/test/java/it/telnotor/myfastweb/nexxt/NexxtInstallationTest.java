/*
 * Three Robolectric tests drive the NeXXt router installation: two through the real home and
 * installation screens, one through presenters that talk to recording proxies. All of them share
 * one server started once for the class; the screen tests reset it and clear cached reachability
 * and login first, so each starts from a new session. The tests check progress by polling with
 * AppStart.waitFor, either on the UI or on the server's log of calls. The qrCode helper fakes a
 * scanned barcode. The record helper builds a view that logs, in matching order, each method name
 * and its arguments.
 */
package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.Reference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData;
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.nexxt.presenter.BoosterInstallationStep7PresenterImpl;
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.nexxt.view.BoosterInstallationView;
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView;
import stubserver.StubServer;

/**
 * Installing against the stand-in server, signed in as the seed customer: on the account whose
 * router is not yet reachable (7003456) the home offers the router's installation, whose
 * steps end in Done, which hands the installation to NexxtService, polling the router until it
 * answers; a booster read from its QR code is added to the mesh and the dashboard's mesh
 * card then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtInstallationTest {

    /**
     * Created once in startServer and reused by every test; tests that open the home call reset
     * first, so the recorded calls start from that test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void installationCardRunsTheStepsToTheService() throws Exception {
        server.reset();
        // a fresh process: no reachability known from an earlier session
        NexxtReachability.INSTANCE.clearData();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7003456");
        AppStart.waitFor(server, () -> {
            View install = home.findViewById(R.id.btn_nexxt_install_action);
            return install != null && install.isShown();
        });
        // By the time the install button shows, the home has already polled the router's
        // deviceInfo at least once.
        assertTrue(server.calls().contains("POST telnotor/nexxt/deviceInfo.sr"));
        home.findViewById(R.id.btn_nexxt_install_action).performClick();
        // Robolectric only records the started intent here, so the installation activity is built
        // below from that same intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());

        FragmentContainerActivity installation = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        // Runs the main looper's posted work so the pager and its buttons are laid out before they
        // are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(installation.findViewById(R.id.btn_nexxt_installation_step_1_no));
        TextView next = installation.findViewById(R.id.btnNexxtInstallationStepContainer);
        // each page above the button that leads on, which takes a touch
        assertTrue(installation.findViewById(R.id.viewPager2).getBottom() <= next.getTop());
        String done = installation.getString(R.string.text_done);
        // At most three taps on the button, stopping as soon as it reads Done. If it reads Done
        // after two taps, the third is skipped; the assert below catches a pager that never gets
        // there.
        for (int page = 0; page < 3 && !done.contentEquals(next.getText()); page++) {
            AppStart.tap(next);
        }
        assertEquals(done, next.getText().toString());
        // The polls are counted before Done is clicked, so the wait at the end only passes on a
        // deviceInfo call made after the click.
        long polls = server.calls().stream().filter("POST telnotor/nexxt/deviceInfo.sr"::equals).count();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the real NexxtService runs the installation: it polls the router until it answers
        assertTrue(installation.isFinishing());
        assertTrue(MyTelnotor.getSharedPrefs().getBoolean("installation_started", false));
        AppStart.waitFor(server, () -> server.calls().stream().filter("POST telnotor/nexxt/deviceInfo.sr"::equals).count() > polls);
    }

    @Test
    public void backKeyOnAnInstallationPageGoesOnePageBack() throws Exception {
        server.reset();
        NexxtReachability.INSTANCE.clearData();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.switchAccount(home, "7003456");
        AppStart.waitFor(server, () -> home.findViewById(R.id.btn_nexxt_install_action) != null
                && home.findViewById(R.id.btn_nexxt_install_action).isShown());
        home.findViewById(R.id.btn_nexxt_install_action).performClick();
        FragmentContainerActivity installation = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(installation.findViewById(R.id.btn_nexxt_installation_step_1_no));
        AppStart.tap(installation.findViewById(R.id.btnNexxtInstallationStepContainer));
        ViewPager2 pages = installation.findViewById(R.id.viewPager2);
        // Step one's "no" and one tap on Next leave the pager at index 1.
        assertEquals(1, pages.getCurrentItem());
        // the back key on the second page shows the first page of the steps, not the screen before them
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            installation.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.isShown());
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void boosterFromItsQrCodeJoinsTheMesh() throws Exception {
        List<String> told = new ArrayList<>();
        List<Object[]> args = new ArrayList<>();
        StubLogin.logIn(server);
        BoosterInstallationStep7PresenterImpl step = new BoosterInstallationStep7PresenterImpl(record(BoosterInstallationView.class, told, args));
        // The scanned MAC has no separators; the check after the wait expects it reformatted as
        // AA:BB:CC:DD:EE:01 in goToPolling's first argument.
        assertTrue(step.onQrCodeScanned(Collections.singletonList(qrCode("ModelName:NX-B1;S/N:SN4711;MAC:AABBCCDDEE01;"))));
        // Waits for whichever route the presenter chooses; only the polling route satisfies the
        // checks that follow.
        AppStart.waitFor(server, () -> told.contains("goToPolling") || told.contains("goToWPS") || told.contains("goToLed"));
        // the presenters are kept until they are told, as their screens keep them (their requests hold them weakly)
        Reference.reachabilityFence(step);
        assertEquals("AA:BB:CC:DD:EE:01", args.get(told.indexOf("goToPolling"))[0]);

        List<String> cardTold = new ArrayList<>();
        List<Object[]> cardArgs = new ArrayList<>();
        NetworkSettingsBasePresenterImpl card = new NetworkSettingsBasePresenterImpl(FragmentType.BOOSTER_INSTALLATION_CARD, record(NetworkSettingsView.class, cardTold, cardArgs));
        // The booster card's first requests read the mesh, which now should include the added
        // booster.
        card.doFirstRequests();
        AppStart.waitFor(server, () -> cardTold.contains("loadData") || cardTold.contains("onSettingsFailed"));
        Reference.reachabilityFence(card);
        // The first argument of loadData is a NexxtData whose data, for this card, is the mesh's
        // node list.
        GetEasyMeshNodesData mesh = (GetEasyMeshNodesData) ((NexxtData) cardArgs.get(cardTold.indexOf("loadData"))[0]).getData();
        List<String> serials = new ArrayList<>();
        for (NexxtEasyMeshNode node : mesh.getNodes()) {
            serials.add(node.getSerialNumber() + " " + node.getMacAddress());
        }
        assertTrue(serials.toString(), serials.contains("SN4711 AA:BB:CC:DD:EE:01"));
    }

    /** What the camera hands over for a scanned code. */
    private static Barcode qrCode(String value) {
        // Each getter that returns an int, such as the format, gets FORMAT_QR_CODE; both value
        // getters return the scanned text; every other call returns null.
        return new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(), new Class<?>[]{BarcodeSource.class},
                (proxy, method, a) -> method.getName().equals("getRawValue") || method.getName().equals("getDisplayValue") ? value
                        : method.getReturnType() == int.class ? Barcode.FORMAT_QR_CODE : null));
    }

    @SafeVarargs
    private static <T> T record(Class<T> type, List<String> told, List<Object[]>... args) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            told.add(method.getName());
            if (args.length > 0) {
                args[0].add(a);
            }
            Class<?> r = method.getReturnType();
            // Primitive returns get false or 0, because a proxy that returns null for a boolean or
            // int method throws a NullPointerException on unboxing.
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }));
    }
}
