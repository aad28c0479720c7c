package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData;
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.nexxt.presenter.BoosterInstallationStep7PresenterImpl;
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl;
import it.telnotor.myfastweb.nexxt.service.NexxtService;
import it.telnotor.myfastweb.nexxt.view.BoosterInstallationView;
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView;
import stubserver.StubServer;

/**
 * Installing against the stand-in server, signed in as the seed customer: the router's
 * configuration step (job 29) polls the router through NexxtService until it answers, then the
 * screens are told to show the installation done; a booster (job 28) read from its QR code is
 * added to the mesh and the dashboard's mesh card then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtInstallationTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void signIn() throws Exception {
        StubLogin.logIn(server);
    }

    @Test
    public void configuredRouterEndsTheInstallation() throws Exception {
        List<String> shown = new ArrayList<>();
        IntentFilter filter = new IntentFilter(NexxtService.INTENT_FILTER_SHOW_CONFIGURATION);
        filter.addAction(NexxtService.INTENT_FILTER_SHOW_OK_DIALOG);
        ContextCompat.registerReceiver(RuntimeEnvironment.getApplication(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.add(intent.getAction());
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        NexxtService service = Robolectric.setupService(NexxtService.class);
        service.onConfigurationNexxtOngoing(record(BaseView.class, new ArrayList<>()));
        assertTrue(MyTelnotor.getSharedPrefs().getBoolean("installation_started", false));

        AppStart.waitFor(server, () -> shown.contains(NexxtService.INTENT_FILTER_SHOW_OK_DIALOG));
        assertEquals(NexxtService.INTENT_FILTER_SHOW_CONFIGURATION, shown.get(0));
        assertTrue(server.calls().contains("POST telnotor/nexxt/deviceInfo.sr"));
        assertFalse(MyTelnotor.getSharedPrefs().getBoolean("installation_started", true));
    }

    @Test
    public void boosterFromItsQrCodeJoinsTheMesh() throws Exception {
        List<String> told = new ArrayList<>();
        List<Object[]> args = new ArrayList<>();
        BoosterInstallationStep7PresenterImpl step = new BoosterInstallationStep7PresenterImpl(record(BoosterInstallationView.class, told, args));
        assertTrue(step.onQrCodeScanned(Collections.singletonList(qrCode("ModelName:NX-B1;S/N:SN4711;MAC:AABBCCDDEE01;"))));
        AppStart.waitFor(server, () -> told.contains("goToPolling") || told.contains("goToWPS") || told.contains("goToLed"));
        assertEquals("AA:BB:CC:DD:EE:01", args.get(told.indexOf("goToPolling"))[0]);

        List<String> cardTold = new ArrayList<>();
        List<Object[]> cardArgs = new ArrayList<>();
        new NetworkSettingsBasePresenterImpl(FragmentType.BOOSTER_INSTALLATION_CARD, record(NetworkSettingsView.class, cardTold, cardArgs)).doFirstRequests();
        AppStart.waitFor(server, () -> cardTold.contains("loadData") || cardTold.contains("onSettingsFailed"));
        GetEasyMeshNodesData mesh = (GetEasyMeshNodesData) ((NexxtData) cardArgs.get(cardTold.indexOf("loadData"))[0]).getData();
        List<String> serials = new ArrayList<>();
        for (NexxtEasyMeshNode node : mesh.getNodes()) {
            serials.add(node.getSerialNumber() + " " + node.getMacAddress());
        }
        assertTrue(serials.toString(), serials.contains("SN4711 AA:BB:CC:DD:EE:01"));
    }

    /** What the camera hands over for a scanned code. */
    private static Barcode qrCode(String value) {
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
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }));
    }
}
