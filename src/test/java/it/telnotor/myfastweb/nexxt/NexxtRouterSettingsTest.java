package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse;
import it.telnotor.myfastweb.nexxt.model.DspSetProfile;
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData;
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData;
import it.telnotor.myfastweb.nexxt.model.GetHfcSettingsData;
import it.telnotor.myfastweb.nexxt.model.LedStatusData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.nexxt.model.enums.RequestType;
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl;
import it.telnotor.myfastweb.nexxt.presenter.NexxtCallsCardPresenterImpl;
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenterImpl;
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView;
import it.telnotor.myfastweb.nexxt.view.NewProfileView;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import stubserver.StubServer;

/**
 * The NeXXt router screens' presenters against the stand-in server, signed in as the seed
 * customer: the LED setting saved then loaded again, the reboot and the reset; a new profile
 * created by the wizard's presenter, then in the profile list; the calls card's switch saved then loaded again;
 * a lease time picked on the NeXXt LAN screen, reached by the advanced settings' cards, kept by the router and shown again, and its DHCP add panel showing the manual fields once manual entry is picked, a manual entry reaching the router as a dotted address, a reserved address edited (kept, shown dotted) then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtRouterSettingsTest {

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
    public void ledSwitchedOffStaysOffAndRebootReachesTheRouter() throws Exception {
        View<NetworkSettingsView> screen = new View<>(NetworkSettingsView.class);
        NetworkSettingsBasePresenterImpl led = screen.keep(new NetworkSettingsBasePresenterImpl(FragmentType.LED, screen.view));
        led.doFirstRequests();
        LedStatusData loaded = screen.loaded(LedStatusData.class);
        assertEquals(Boolean.TRUE, loaded.getEnabled());
        led.onSaveSettings(new NexxtData(RequestType.SET, new LedStatusData(loaded.getLeds(), false, "20")));
        screen.await("onSettingsSaved");

        LedStatusData again = load(FragmentType.LED, LedStatusData.class);
        assertEquals(Boolean.FALSE, again.getEnabled());
        assertEquals("20", again.getBrightness());

        View<NetworkSettingsView> reboot = new View<>(NetworkSettingsView.class);
        reboot.keep(new NetworkSettingsBasePresenterImpl(FragmentType.REBOOT, reboot.view)).onSaveSettings(new NexxtData(RequestType.TRIGGER, null));
        reboot.await("loadData");
        assertFalse(reboot.called("onSettingsFailed"));
        assertTrue(server.calls().contains("POST telnotor/nexxt/reboot.sr"));

        // the reset of the connection devices screen puts the LED back as it left the factory
        View<NetworkSettingsView> reset = new View<>(NetworkSettingsView.class);
        NetworkSettingsBasePresenterImpl devices = reset.keep(new NetworkSettingsBasePresenterImpl(FragmentType.CONNECTION_DEVICES, reset.view));
        devices.doFirstRequests();
        reset.loaded(GetEasyMeshNodesData.class);
        devices.doSettingsRequest(new NexxtData(RequestType.RESET, null));
        reset.await("onSettingsSaved");
        assertEquals(Boolean.TRUE, load(FragmentType.LED, LedStatusData.class).getEnabled());
    }

    @Test
    public void callsCardShowsItsSwitchAsSaved() throws Exception {
        View<NetworkSettingsView> card = new View<>(NetworkSettingsView.class);
        NexxtCallsCardPresenterImpl calls = card.keep(new NexxtCallsCardPresenterImpl(card.view));
        calls.doFirstRequests();
        assertTrue(card.loaded(GetHfcSettingsData.class).getHfcEnabled());
        calls.doSettingsRequest(new NexxtData(RequestType.SET, false));
        card.await("onSettingsSaved");
        View<NetworkSettingsView> again = new View<>(NetworkSettingsView.class);
        again.keep(new NexxtCallsCardPresenterImpl(again.view)).doFirstRequests();
        assertFalse(again.loaded(GetHfcSettingsData.class).getHfcEnabled());
    }

    @Test
    public void createdProfileIsInTheProfileList() throws Exception {
        View<NewProfileView> wizard = new View<>(NewProfileView.class);
        wizard.keep(new NewProfilePresenterImpl(FragmentType.NEW_PROFILE, wizard.view))
                .onSaveSettings(new NexxtData(RequestType.SET, new DspSetProfile("", "Nonna", DspProfileType.adult, 4)));
        GetAllProfilesData created = (GetAllProfilesData) wizard.await("onProfileCreated")[0];
        assertTrue(names(created).contains("Nonna"));

        GetAllProfilesData listed = load(FragmentType.PROFILES, GetAllProfilesData.class);
        DspProfileBaseResponse nonna = listed.getProfiles().get(names(listed).indexOf("Nonna"));
        assertEquals("adult", nonna.getProfileType());
        assertEquals(4, nonna.getProfileIcon());
    }

    @Test
    public void leaseTimePickedOnTheLanScreensIsKept() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        // the router's advanced settings, opened by their link as the NeXXt dashboard's cards open theirs (no tap
        // leads there, and a notification's link to them is not one the app knows: the home says the section is
        // unavailable), then its Internet card and the LAN card open the NeXXt LAN screen: it shows the router's
        // lease time (1 day, 86400 s), and after Save the one picked, kept by the router, again when the LAN card
        // opens it once more
        home.deepLinkToNexxt("mfapp://nexxt/mynet/advanced");
        AppStart.waitFor(server, () -> home.findViewById(R.id.advancedSettingsCardInternet) != null);
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardInternet));
        AppStart.waitFor(server, () -> home.findViewById(R.id.advanced_settings_card_lan) != null);
        AppStart.tap(home.findViewById(R.id.advanced_settings_card_lan));
        assertEquals(R.id.lan_ipv6_settings_fragment_2, BoosterInstallationRouteTest.at(home));
        Spinner leaseTime = leaseTime(home, R.id.leaseTimeSpinner);
        assertEquals(2, leaseTime.getSelectedItemPosition());
        saveFirstLeaseTimeAndReopen(home, server, leaseTime, () -> BoosterInstallationRouteTest.at(home));
        assertEquals(R.id.lan_ipv6_settings_fragment_2, BoosterInstallationRouteTest.at(home));
        assertEquals(0, leaseTime(home, R.id.leaseTimeSpinner).getSelectedItemPosition());
        // the DHCP add panel's search method lists the online devices, then manual entry; picking the second shows its fields
        AppStart.tap(home.findViewById(R.id.btnDhcpAddAssociation));
        Spinner mode = home.findViewById(R.id.sDhcpSearchMode);
        assertEquals(2, mode.getCount());
        mode.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.dhcpAssociationManual).isShown());
        assertFalse(home.findViewById(R.id.dhcpAssociationDevices).isShown());
        // a manual entry's four fields reach the router as one dotted address
        int[] fields = {R.id.etDhcpAddIpAddressA, R.id.etDhcpAddIpAddressB, R.id.etDhcpAddIpAddressC, R.id.etDhcpAddIpAddressD};
        String[] octets = {"192", "168", "1", "77"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) home.findViewById(fields[i])).setText(octets[i]);
        }
        ((EditText) home.findViewById(R.id.etDhcpAddMacAddress)).setText("AA:BB:CC:00:11:77");
        AppStart.tap(home.findViewById(R.id.btnDhcpManualAdd));
        // the app shows the add's answer (its form closed, the list refreshed), then the router's list is read
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(R.id.dhcpDevices), "192.168.1.77") != null);
        assertTrue(server.state().section("router.lan").getAsJsonArray("reservedIPs").toString().contains("\"ipAddress\":\"192.168.1.77\""));
        editAndDeleteFirstReservedIp(home, server, R.id.dhcpDevices, R.id.etDhcpAddIpAddressD, R.id.btnDhcpManualAdd, R.id.btnDhcpManualDelete);
    }

    /**
     * On the LAN screen shown, the seed's reserved address (192.168.1.10, first in the list): its pencil, a new last
     * octet and Save keep it at 192.168.1.20, shown dotted in the list; its pencil again and Delete drop it (the ids
     * are the screen's list, its edit panel's last octet, Save and Delete).
     */
    public static void editAndDeleteFirstReservedIp(MainActivity home, StubServer server, int list, int lastOctet, int save, int delete)
            throws InterruptedException {
        RecyclerView rows = home.findViewById(list);
        AppStart.waitFor(server, () -> AppStart.findText(rows, "192.168.1.10") != null);
        AppStart.tap(rows.getChildAt(0).findViewById(R.id.ic_edit));
        AppStart.waitFor(server, () -> home.findViewById(save).isShown());
        ((EditText) home.findViewById(lastOctet)).setText("20");
        AppStart.tap(home.findViewById(save));
        AppStart.waitFor(server, () -> AppStart.findText(rows, "192.168.1.20") != null);
        assertTrue(server.state().section("router.lan").getAsJsonArray("reservedIPs").toString().contains("\"ipAddress\":\"192.168.1.20\""));
        AppStart.tap(rows.getChildAt(0).findViewById(R.id.ic_edit));
        AppStart.waitFor(server, () -> home.findViewById(delete).isShown());
        AppStart.tap(home.findViewById(delete));
        AppStart.waitFor(server, () -> AppStart.findText(rows, "192.168.1.20") == null && !home.findViewById(delete).isShown());
        assertFalse(server.state().section("router.lan").getAsJsonArray("reservedIPs").toString().contains("Stampante"));
    }

    /**
     * Picks the first lease time on the LAN screen shown and saves it; once the router keeps it, goes back to the
     * Internet settings and opens the LAN screen again by its card ({@code at} tells the current destination).
     */
    public static void saveFirstLeaseTimeAndReopen(MainActivity home, StubServer server, Spinner leaseTime, IntSupplier at)
            throws InterruptedException {
        leaseTime.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.tap(home.findViewById(R.id.btnLanSaveSettings));
        String picked = home.getResources().getStringArray(R.array.leaseTimeArray)[0];
        AppStart.waitFor(server, () -> picked.equals(server.state().section("router.lan").getAsJsonObject("lan").get("leaseTime").getAsString()));
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(server, () -> at.getAsInt() == R.id.nexxt_advanced_internet_settings_container_fragment
                && home.findViewById(R.id.advanced_settings_card_lan) != null);
        AppStart.tap(home.findViewById(R.id.advanced_settings_card_lan));
    }

    /** The LAN screen's lease time list, once the screen shows its settings. */
    private static Spinner leaseTime(MainActivity home, int id) throws InterruptedException {
        AppStart.waitFor(server, () -> home.findViewById(R.id.btnLanSaveSettings) != null && home.findViewById(R.id.btnLanSaveSettings).isShown());
        Object list = home.findViewById(id);
        return list instanceof SevenSpinner ? ((SevenSpinner) list).getSpinner() : (Spinner) list;
    }

    /** What the screen of this type shows of this kind when it opens. */
    private static <D> D load(FragmentType type, Class<D> kind) throws InterruptedException {
        View<NetworkSettingsView> screen = new View<>(NetworkSettingsView.class);
        screen.keep(new NetworkSettingsBasePresenterImpl(type, screen.view)).doFirstRequests();
        return screen.loaded(kind);
    }

    private static List<String> names(GetAllProfilesData data) {
        List<String> names = new ArrayList<>();
        data.getProfiles().forEach(p -> names.add(p.getName()));
        return names;
    }

    /** A screen that records what its presenter tells it. */
    static final class View<T> {
        final List<String> calls = new ArrayList<>();
        final List<Object[]> args = new ArrayList<>();
        final T view;
        /** The presenter, held as its screen holds it: the listeners of its requests hold it only weakly. */
        private Object presenter;

        View(Class<T> type) {
            view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                calls.add(method.getName());
                args.add(a);
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                return r == int.class ? (Object) 0 : null;
            }));
        }

        <P> P keep(P presenter) {
            this.presenter = presenter;
            return presenter;
        }

        boolean called(String name) {
            return calls.contains(name);
        }

        Object[] await(String name) throws InterruptedException {
            AppStart.waitFor(server(), () -> calls.contains(name)
                    || calls.stream().anyMatch(c -> c.toLowerCase().contains("fail")));
            assertTrue("the screen was told " + calls, calls.contains(name));
            return args.get(calls.indexOf(name));
        }

        /** The data of the first loadData of this kind. */
        <D> D loaded(Class<D> kind) throws InterruptedException {
            Object[] found = new Object[1];
            AppStart.waitFor(server(), () -> {
                for (int i = 0; i < calls.size() && found[0] == null; i++) {
                    if (calls.get(i).equals("loadData") && kind.isInstance(((NexxtData) args.get(i)[0]).getData())) {
                        found[0] = ((NexxtData) args.get(i)[0]).getData();
                    }
                }
                return found[0] != null || calls.contains("onSettingsFailed");
            });
            assertTrue("the screen was told " + calls, found[0] != null);
            return kind.cast(found[0]);
        }

        private static StubServer server() {
            return StubServer.shared();
        }
    }
}
