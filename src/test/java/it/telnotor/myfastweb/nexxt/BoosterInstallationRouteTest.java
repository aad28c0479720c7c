package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.nexxt.fragments.ParentFragment;
import stubserver.StubServer;

/**
 * The booster installation from its link (mfapp://nexxt/boosterInstallation, as the home's booster
 * widget hands it to the home): the NeXXt section opens on the installation's first step, and
 * choosing the cable (a worded choice) leads to the booster's set-up steps.
 */
@RunWith(RobolectricTestRunner.class)
public class BoosterInstallationRouteTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void linkOpensTheStepsAndTheCableChoiceLeadsOn() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        // what the home's booster widget hands to the home
        home.deepLinkToNexxt("mfapp://nexxt/boosterInstallation");
        NavController[] nexxt = new NavController[1];
        AppStart.waitFor(server, () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ParentFragment && fragment.isResumed()) {
                    nexxt[0] = ((NavHostFragment) fragment.getChildFragmentManager()
                            .findFragmentById(R.id.container_parent)).getNavController();
                    return nexxt[0].getCurrentDestination() != null
                            && nexxt[0].getCurrentDestination().getId() == R.id.boosterInstallationPreliminaryStepFragment;
                }
            }
            return false;
        });

        CompoundButton cable = home.findViewById(R.id.cb_booster_installation_preliminary_step_ethernet);
        assertTrue(cable.getText().length() > 0);
        cable.performClick();
        home.findViewById(R.id.btn_booster_installation_preliminary_step_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.boosterInstanllationStepsContainer, nexxt[0].getCurrentDestination().getId());
    }
}
