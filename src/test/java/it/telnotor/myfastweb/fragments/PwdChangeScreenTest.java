package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import stubserver.StubServer;

/**
 * The password change screen of the signed-in customer, opened through the app's route, against
 * the stand-in server: a wrong current password gets the server's refusal in the dialog, the right
 * one changes the password the server holds and gets the confirmation; the strength bar stays filled while typing;
 * Confirm on the untouched form tells that the new password breaks the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdChangeScreenTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void wrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() throws Exception {
        // the side menu's password entry, whose first tab changes it
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity activity = AppStart.home(server);
        AppStart.openMenu(activity, MyMenuItemId.PASSWORD_MANAGEMENT);
        AppStart.waitFor(server, () -> SessionManager.getInstance().getSurname() != null
                && activity.findViewById(R.id.pwd_change_input_old_pwd) != null);

        // the tab strip shows whole above the bottom bar, the pager under it; its tabs take a touch
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertTrue(below(activity.findViewById(R.id.activity_base_inc_bottom_navigation_view), tabs));
        AppStart.assertApart(tabs, pager);
        AppStart.tap(tabs.getTabAt(1).view);
        assertEquals(1, pager.getCurrentItem());
        AppStart.tap(tabs.getTabAt(0).view);
        assertEquals(0, pager.getCurrentItem());

        // Confirm on the untouched form tells in a dialog, its title above its words, that the new password breaks the rules
        AppStart.tap(activity.findViewById(R.id.pwd_change_btn_confirm));
        waitForDialogWith(activity.getString(R.string.pwd_error_description));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(below(findText(dialog, activity.getString(R.string.pwd_error_description)), findText(dialog, activity.getString(R.string.pwd_error_title))));
        AppStart.tap(dialog.findViewById(R.id.iv_dialog_close));

        // the rules of a new password read their words, one under another
        View rules = activity.findViewById(R.id.layout_validation);
        TextView[] words = new TextView[4];
        int[] ids = {R.string.pr_new_password_case_invalid, R.string.pr_new_password_length_invalid,
                R.string.pr_new_password_number_invalid, R.string.pr_new_password_special_invalid};
        for (int i = 0; i < ids.length; i++) {
            words[i] = findText(rules, activity.getString(ids[i]));
        }
        AppStart.assertApart(words);

        // a field error lengthens the form: Confirm keeps its height and, scrolled to, lies above the bottom bar
        View confirm = activity.findViewById(R.id.pwd_change_btn_confirm);
        int height = confirm.getHeight();
        // a keystroke that keeps the strength's level keeps the bar filled ("c" and "ci" are both very weak, 20 %)
        ProgressBar strength = rules.findViewById(R.id.progress);
        ((EditText) activity.findViewById(R.id.pwd_change_input_new_pwd)).setText("c");
        ((EditText) activity.findViewById(R.id.pwd_change_input_new_pwd)).setText("ci");
        ShadowLooper.idleMainLooper();
        assertEquals(20, strength.getProgress());
        assertEquals(2000, ((LayerDrawable) strength.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel());
        ((EditText) activity.findViewById(R.id.pwd_change_input_new_pwd)).setText("Nuova#Chiave25");
        ((EditText) activity.findViewById(R.id.pwd_change_input_confirm_pwd)).setText("Altra#Chiave25");
        // a strong new password fills its strength bar
        AppStart.waitFor(server, () -> strength.isShown() && strength.getProgress() > 0);
        AppStart.tap(confirm);
        assertEquals(activity.getString(R.string.pr_verification_new_password_confirm_wrong),
                ((TextInputLayout) activity.findViewById(R.id.pwd_change_input_confirm_pwd_layout)).getError().toString());
        assertEquals(height, confirm.getHeight());
        assertTrue(below(activity.findViewById(R.id.activity_base_inc_bottom_navigation_view), confirm));

        change(activity, "Sbagliata1");
        waitForDialogWith("La password attuale non e' corretta");
        assertEquals("Prova2024", server.state().customer().get("password").getAsString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        change(activity, "Prova2024");
        waitForDialogWith(activity.getString(R.string.pr_password_modify_ok));
        assertEquals("Nuova#Chiave25", server.state().customer().get("password").getAsString());
    }

    @Test
    public void confirmationDifferingOnlyInCaseIsRefused() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity activity = AppStart.home(server);
        AppStart.openMenu(activity, MyMenuItemId.PASSWORD_MANAGEMENT);
        AppStart.waitFor(server, () -> SessionManager.getInstance().getSurname() != null
                && activity.findViewById(R.id.pwd_change_input_old_pwd) != null);
        ((EditText) activity.findViewById(R.id.pwd_change_input_old_pwd)).setText("Prova2024");
        ((EditText) activity.findViewById(R.id.pwd_change_input_new_pwd)).setText("Nuova#Chiave25");
        ((EditText) activity.findViewById(R.id.pwd_change_input_confirm_pwd)).setText("nuova#chiave25");
        ShadowLooper.idleMainLooper();
        AppStart.tap(activity.findViewById(R.id.pwd_change_btn_confirm));
        assertEquals(activity.getString(R.string.pr_verification_new_password_confirm_wrong),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.pwd_change_input_confirm_pwd_layout)).getError()));
    }

    private static void change(MainActivity activity, String currentPassword) {
        // the fields in the order they are filled, each apart from the others, the button after them
        View[] form = {activity.findViewById(R.id.pwd_change_input_old_pwd), activity.findViewById(R.id.pwd_change_input_new_pwd),
                activity.findViewById(R.id.pwd_change_input_confirm_pwd), activity.findViewById(R.id.pwd_change_btn_confirm)};
        ((EditText) form[0]).setText(currentPassword);
        ((EditText) form[1]).setText("Nuova#Chiave25");
        ((EditText) form[2]).setText("Nuova#Chiave25");
        ShadowLooper.idleMainLooper();
        AppStart.assertApart(form);
        for (int i = 1; i < form.length; i++) {
            assertTrue(below(form[i], form[i - 1]));
        }
        assertTrue(form[3].isEnabled());
        AppStart.tap(form[3]);
        assertTrue(below(activity.findViewById(R.id.activity_base_inc_bottom_navigation_view), form[3]));
    }

    private static boolean below(View view, View above) {
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationInWindow(a);
        above.getLocationInWindow(b);
        return a[1] >= b[1] + above.getHeight();
    }

    private static void waitForDialogWith(String text) throws InterruptedException {
        AppStart.waitFor(server, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
        });
    }
}
