/*
 * Runs three view models in turn against the shared stub server, each with a fresh proxy BaseView
 * that records every call except showProgress. Server state persists within the test, so the mode
 * change and the rule made by the first two screens are what the dashboard loads. AppStart.waitFor
 * follows every asynchronous load or request, polling a condition on LiveData values or on the
 * recorded calls.
 */
package it.telnotor.myfastweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRule;
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode;
import stubserver.StubServer;

/**
 * The Seven router's eco mode through its view models against the stand-in server:
 * the mode picker turns deep mode on, the rule screen adds a schedule rule, and the eco mode
 * dashboard then shows deep mode in use with that rule.
 */
@RunWith(RobolectricTestRunner.class)
public class SevenEcomodeTest {

    private static StubServer server;
    /**
     * Every call to view() clears this list, so after a new view model is built it holds only what
     * screens were told since then.
     */
    private final List<String> told = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void signIn() throws Exception {
        StubLogin.logIn(server);
    }

    @Test
    public void deepModeAndANewRuleShowOnTheDashboard() throws Exception {
        SevenEcomodeModeViewModel picker = new SevenEcomodeModeViewModel(view());
        picker.loadEcomodeSettings();
        // The picker is expected to load with standard mode checked, which is the starting mode
        // the server holds.
        AppStart.waitFor(server, () -> Boolean.TRUE.equals(picker.getStandardModeChecked().getValue()));
        // Deep differs from the loaded standard mode, so the picker should let it be confirmed.
        assertTrue(picker.shouldWeEnableButtonConfirm(EcoMode.deep));
        picker.doChangeEcomode();
        // Waiting ends on the success flag or on any recorded view call. An error shown by the
        // screen therefore ends the wait early, and its method names become the assertion message
        // below.
        AppStart.waitFor(server, () -> Boolean.TRUE.equals(picker.getOnNewEcomode().getValue()) || !told.isEmpty());
        assertTrue(told.toString(), Boolean.TRUE.equals(picker.getOnNewEcomode().getValue()));

        SevenEcomodeRuleViewModel ruleScreen = new SevenEcomodeRuleViewModel(view());
        ruleScreen.createNewRule(new CpeScheduleRule(Arrays.asList(1, 2, 3, 4, 5), true, 0, EcoMode.light, "07:00", "01:00", "Notte"));
        // Any recorded call ends this wait. The assertion below, not the wait, decides whether the
        // rule was saved, through the request to go back to the dashboard.
        AppStart.waitFor(server, () -> !told.isEmpty());
        assertEquals(Boolean.TRUE, ruleScreen.getOnBackToEcomodeDashboardRequested().getValue());

        SevenEcomodeViewModel dashboard = new SevenEcomodeViewModel(view());
        dashboard.loadEcomodeSettingsAndCpeScheduleRule();
        // Both values start null, so this waits until each of the two loads has posted.
        AppStart.waitFor(server, () -> dashboard.getEcomodeRuleCount().getValue() != null && dashboard.getEcoModeInUse().getValue() != null);
        // The mode in use is exposed as the localized card title from resources, not as the enum.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deep_service_card_title), dashboard.getEcoModeInUse().getValue());
        // A count of one holds only if the server had no rule before the one created above.
        assertEquals(Integer.valueOf(1), dashboard.getEcomodeRuleCount().getValue());
    }

    /** A screen that records what it is told, save the loader shown. */
    private BaseView view() {
        told.clear();
        return (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(), new Class<?>[]{BaseView.class}, (proxy, method, args) -> {
            if (!method.getName().equals("showProgress")) {
                told.add(method.getName());
            }
            Class<?> r = method.getReturnType();
            // The proxy must return a value of the declared type. False and 0 cover boolean and
            // int, and null covers object and void returns. Any other primitive return type would
            // throw.
            return r == boolean.class ? false : r == int.class ? 0 : null;
        });
    }
}
