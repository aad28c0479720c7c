package it.telnotor.myfastweb.powercontrol.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.SmartPowerOnboardingActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.js.FwJsInterface;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * Smart Power meter pairing from the app's start: a web page of the app asks the native bridge to
 * start the pairing, the scan step shows the camera's preview and leads to typing the meter's
 * activation key by hand, and the server registers the meter; the pairing goes on to the choice of
 * how the meter is connected (the camera gives no frames here, and the BLE hand-over needs a
 * device: neither is covered).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPowerPairingRouteTest {

    private static final String METER_KEY = "SP7A3F-K29QD-M4X8B-T61WZ-R05NC";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void keyTypedByHandRegistersTheMeter() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEED_HELP);
        AppStart.waitFor(server, () -> search(home.getWindow().getDecorView(), WebView.class) != null);
        WebView page = find(home.getWindow().getDecorView(), WebView.class);
        ((FwJsInterface) shadowOf(page).getJavascriptInterface("NativeRemoteInterface")).startSmartPowerOnboarding();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmartPowerOnboardingActivity.class.getName(), started.getComponent().getClassName());

        SmartPowerOnboardingActivity pairing = Robolectric.buildActivity(SmartPowerOnboardingActivity.class, started).setup().get();
        NavHostFragment host = (NavHostFragment) pairing.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.spsPairingStep1Fragment, host.getNavController().getCurrentDestination().getId());
        pairing.findViewById(R.id.spsPairingStep1ContinueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the scan step: the camera's preview, and the way to type the key by hand
        assertEquals(R.id.spsPairingStep2Fragment, host.getNavController().getCurrentDestination().getId());
        View scan = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        View preview = scan.findViewById(R.id.previewView);
        assertTrue(preview.isShown() && preview.getWidth() > 0 && preview.getHeight() > 0);
        AppStart.tap(scan.findViewById(R.id.btn_manual_insert));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.spsPairingStep2ManualFragment, host.getNavController().getCurrentDestination().getId());

        EditText key = pairing.findViewById(R.id.spsCombinedPwd);
        assertTrue(((TextInputLayout) pairing.findViewById(R.id.spsPairingPwdLayout)).getHint().length() > 0);
        key.setText(METER_KEY);
        View send = pairing.findViewById(R.id.spsPairingManualInputContinueButton);
        assertTrue(send.isEnabled());
        // the key's field, then the button below it, tapped where it is shown
        AppStart.assertApart(key, send);
        int[] field = new int[2];
        int[] button = new int[2];
        key.getLocationInWindow(field);
        send.getLocationInWindow(button);
        assertTrue("the button follows the field", button[1] >= field[1] + key.getHeight());
        AppStart.tap(send);
        AppStart.waitFor(server, () -> pairing.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog") != null);
        assertTrue(server.calls().contains("POST telnotor/sinapsi/sendActivationKey.sr"));
        Fragment dialog = pairing.getSupportFragmentManager().findFragmentByTag("GenericConfirmDialog");
        // the dialog reads title, description, then its button, which takes a touch
        View shown = ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
        View confirm = shown.findViewById(R.id.btnConfirm);
        assertTrue(shown.findViewById(R.id.tvTitle).getBottom() <= shown.findViewById(R.id.tvDescription).getTop()
                && shown.findViewById(R.id.tvDescription).getBottom() <= confirm.getTop());
        AppStart.tap(confirm);

        assertEquals(R.id.spsPairingInfoFragment, host.getNavController().getCurrentDestination().getId());
        // the two ways to connect the meter say what they are
        assertTrue(((TextView) pairing.findViewById(R.id.rbCableConnection)).getText().length() > 0);
        assertTrue(((TextView) pairing.findViewById(R.id.rbWifiConnection)).getText().length() > 0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        T found = search(view, type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static <T extends View> T search(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = search(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
