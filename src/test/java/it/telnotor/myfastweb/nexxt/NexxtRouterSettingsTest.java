package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.fragments.ParentFragment;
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
import stubserver.StubServer;

/**
 * The NeXXt router screens' presenters against the stand-in server, signed in as the seed
 * customer: the LED setting (job 25) saved then loaded again, the reboot and the reset; a new profile (job 26)
 * created by the wizard's presenter, then in the profile list; the calls card's switch saved then loaded again;
 * the LAN screen's DHCP add panel, from the launcher, showing the manual fields once manual entry is picked.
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
        NetworkSettingsBasePresenterImpl led = new NetworkSettingsBasePresenterImpl(FragmentType.LED, screen.view);
        led.doFirstRequests();
        LedStatusData loaded = screen.loaded(LedStatusData.class);
        assertEquals(Boolean.TRUE, loaded.getEnabled());
        led.onSaveSettings(new NexxtData(RequestType.SET, new LedStatusData(loaded.getLeds(), false, "20")));
        screen.await("onSettingsSaved");

        LedStatusData again = load(FragmentType.LED, LedStatusData.class);
        assertEquals(Boolean.FALSE, again.getEnabled());
        assertEquals("20", again.getBrightness());

        View<NetworkSettingsView> reboot = new View<>(NetworkSettingsView.class);
        new NetworkSettingsBasePresenterImpl(FragmentType.REBOOT, reboot.view).onSaveSettings(new NexxtData(RequestType.TRIGGER, null));
        reboot.await("loadData");
        assertFalse(reboot.called("onSettingsFailed"));
        assertTrue(server.calls().contains("POST telnotor/nexxt/reboot.sr"));

        // the reset of the connection devices screen puts the LED back as it left the factory
        View<NetworkSettingsView> reset = new View<>(NetworkSettingsView.class);
        NetworkSettingsBasePresenterImpl devices = new NetworkSettingsBasePresenterImpl(FragmentType.CONNECTION_DEVICES, reset.view);
        devices.doFirstRequests();
        reset.loaded(GetEasyMeshNodesData.class);
        devices.doSettingsRequest(new NexxtData(RequestType.RESET, null));
        reset.await("onSettingsSaved");
        assertEquals(Boolean.TRUE, load(FragmentType.LED, LedStatusData.class).getEnabled());
    }

    @Test
    public void callsCardShowsItsSwitchAsSaved() throws Exception {
        View<NetworkSettingsView> card = new View<>(NetworkSettingsView.class);
        NexxtCallsCardPresenterImpl calls = new NexxtCallsCardPresenterImpl(card.view);
        calls.doFirstRequests();
        assertTrue(card.loaded(GetHfcSettingsData.class).getHfcEnabled());
        calls.doSettingsRequest(new NexxtData(RequestType.SET, false));
        card.await("onSettingsSaved");
        View<NetworkSettingsView> again = new View<>(NetworkSettingsView.class);
        new NexxtCallsCardPresenterImpl(again.view).doFirstRequests();
        assertFalse(again.loaded(GetHfcSettingsData.class).getHfcEnabled());
    }

    @Test
    public void createdProfileIsInTheProfileList() throws Exception {
        View<NewProfileView> wizard = new View<>(NewProfileView.class);
        new NewProfilePresenterImpl(FragmentType.NEW_PROFILE, wizard.view)
                .onSaveSettings(new NexxtData(RequestType.SET, new DspSetProfile("", "Nonna", DspProfileType.adult, 4)));
        GetAllProfilesData created = (GetAllProfilesData) wizard.await("onProfileCreated")[0];
        assertTrue(names(created).contains("Nonna"));

        GetAllProfilesData listed = load(FragmentType.PROFILES, GetAllProfilesData.class);
        DspProfileBaseResponse nonna = listed.getProfiles().get(names(listed).indexOf("Nonna"));
        assertEquals("adult", nonna.getProfileType());
        assertEquals(4, nonna.getProfileIcon());
    }

    @Test
    public void dhcpAddPanelShowsTheManualFieldsForManualEntry() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.dashboard_main_fragment);
        nexxt(home).navigate(R.id.lan_ipv6_settings_fragment);
        AppStart.waitFor(server, () -> home.findViewById(R.id.btnDhcpAddAssociation) != null && home.findViewById(R.id.btnDhcpAddAssociation).isShown());
        AppStart.tap(home.findViewById(R.id.btnDhcpAddAssociation));
        // the search method lists the online devices, then manual entry; picking the second shows its fields
        Spinner mode = home.findViewById(R.id.sDhcpSearchMode);
        assertEquals(2, mode.getCount());
        mode.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.dhcpAssociationManual).isShown());
        assertFalse(home.findViewById(R.id.dhcpAssociationDevices).isShown());
    }

    private static NavController nexxt(MainActivity home) {
        Fragment parent = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ParentFragment).findFirst().get();
        return ((NavHostFragment) parent.getChildFragmentManager().findFragmentById(R.id.container_parent)).getNavController();
    }

    /** What the screen of this type shows of this kind when it opens. */
    private static <D> D load(FragmentType type, Class<D> kind) throws InterruptedException {
        View<NetworkSettingsView> screen = new View<>(NetworkSettingsView.class);
        new NetworkSettingsBasePresenterImpl(type, screen.view).doFirstRequests();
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

        View(Class<T> type) {
            view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                calls.add(method.getName());
                args.add(a);
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                return r == int.class ? (Object) 0 : null;
            }));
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
