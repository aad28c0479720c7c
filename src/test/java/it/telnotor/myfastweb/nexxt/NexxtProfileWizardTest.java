package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.fragments.ParentFragment;
import it.telnotor.myfastweb.nexxt.fragments.dialog.ProfileInvitationEmailDialog;
import stubserver.StubServer;

/**
 * The NeXXt profile wizard from the modem's dashboard: the profiles card's add card opens the
 * wizard, the person type leads to the name step, and an adult's name creates the profile on the
 * router and shows the wizard's last step, whose "create another profile" starts the wizard again
 * for a second profile.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtProfileWizardTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void twoProfilesAreCreatedFromTheDashboard() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        NavController[] nexxt = new NavController[1];
        AppStart.waitFor(server, () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ParentFragment && fragment.isResumed()) {
                    nexxt[0] = ((NavHostFragment) fragment.getChildFragmentManager()
                            .findFragmentById(R.id.container_parent)).getNavController();
                }
            }
            RecyclerView profiles = home.findViewById(R.id.rvNexxtProfiles);
            return nexxt[0] != null && profiles != null && profiles.getAdapter() != null;
        });
        RecyclerView profiles = home.findViewById(R.id.rvNexxtProfiles);
        int add = profiles.getAdapter().getItemCount() - 1;
        bound(profiles, add).findViewById(R.id.itemAddDspProfileCard_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.NewProfilePreliminaryStepFragment, nexxt[0].getCurrentDestination().getId());

        bound(home.findViewById(R.id.rv_new_profile_type_container), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        createAdult(home, nexxt[0], "Luca");

        // the final step's "create another profile" starts the wizard again
        home.findViewById(R.id.btn_create_another_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.NewProfilePreliminaryStepFragment, nexxt[0].getCurrentDestination().getId());
        bound(home.findViewById(R.id.rv_new_profile_type_container), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        createAdult(home, nexxt[0], "Sara");

        List<String> names = new ArrayList<>();
        server.state().section("router.profiles").getAsJsonArray("profiles")
                .forEach(p -> names.add(p.getAsJsonObject().get("name").getAsString()));
        assertTrue(names.toString(), names.containsAll(List.of("Luca", "Sara")));

        // before the invitation only its Invite block shows
        assertFalse(home.findViewById(R.id.cl_invitation_sent).isShown());
        assertFalse(home.findViewById(R.id.cl_invitation_accepted).isShown());
        // Sara is invited: her e-mail in its field, then Send after it, each tapped where it is shown
        AppStart.tap(home.findViewById(R.id.btn_profile_edit_invite));
        AppStart.waitFor(server, () -> home.findViewById(R.id.btn_user_powers_proceed) != null && home.findViewById(R.id.btn_user_powers_proceed).isShown());
        AppStart.tap(home.findViewById(R.id.btn_user_powers_proceed));
        View dialog = ((DialogFragment) home.getSupportFragmentManager().getFragments().stream().flatMap(f -> allFragments(f).stream())
                .filter(f -> f instanceof ProfileInvitationEmailDialog).findFirst().get()).getDialog().getWindow().getDecorView();
        EditText email = dialog.findViewById(R.id.etEmail);
        View send = dialog.findViewById(R.id.btnSend);
        email.setText("sara.rossi@example.it");
        AppStart.assertApart(dialog.findViewById(R.id.tilEmail), send);
        assertTrue("Send follows the field", send.getTop() > dialog.findViewById(R.id.tilEmail).getTop());
        AppStart.tap(send);
        // back on the last step, Sara's invitation shows as sent
        AppStart.waitFor(server, () -> home.findViewById(R.id.cl_invitation_sent) != null && home.findViewById(R.id.cl_invitation_sent).isShown());
        assertFalse(home.findViewById(R.id.cl_invite_to_profile).isShown());
        assertFalse(home.findViewById(R.id.cl_invitation_accepted).isShown());
    }

    private static List<Fragment> allFragments(Fragment fragment) {
        List<Fragment> all = new ArrayList<>(List.of(fragment));
        fragment.getChildFragmentManager().getFragments().forEach(f -> all.addAll(allFragments(f)));
        return all;
    }

    /** The name step: an adult of this name, created on the router, then the wizard's last step. */
    private static void createAdult(MainActivity home, NavController nexxt, String name) throws InterruptedException {
        assertEquals(R.id.new_profile_first_step, nexxt.getCurrentDestination().getId());
        // the name, the kind of person, then Next below them, each tapped where it is shown
        EditText field = home.findViewById(R.id.et_profile_setup_person_name);
        View adult = home.findViewById(R.id.tv_profile_setup_adult);
        View next = home.findViewById(R.id.btn_profile_setup_next);
        field.setText(name);
        AppStart.tap(adult);
        AppStart.assertApart(field, adult, next);
        assertTrue("Next follows the form", next.getTop() > adult.getTop() && adult.getTop() > field.getTop());
        AppStart.tap(next);
        AppStart.waitFor(server, () -> nexxt.getCurrentDestination().getId() == R.id.nexxt_profiles_fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
