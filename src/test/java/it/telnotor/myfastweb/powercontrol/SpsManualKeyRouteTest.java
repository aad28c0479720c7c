package it.telnotor.myfastweb.powercontrol;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.SmartPowerOnboardingActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.js.FwJsInterface;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * Smart Power pairing by its activation key typed by hand: the offers page's onboarding button
 * (its script calls the app's NativeRemoteInterface) opens the pairing steps; the key typed in
 * the manual step is the one the server receives, which accepts it for the seed's meter.
 */
@RunWith(RobolectricTestRunner.class)
public class SpsManualKeyRouteTest {

    private static final String METER_KEY = "SP7A3F-K29QD-M4X8B-T61WZ-R05NC";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void typedActivationKeyIsAcceptedForTheSeedsMeter() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.OFFERS);
        WebView[] page = new WebView[1];
        StubLogin.waitFor(server, () -> (page[0] = webView(home.getWindow().getDecorView())) != null
                && shadowOf(page[0]).getJavascriptInterface("NativeRemoteInterface") != null);

        // what the page's script runs when its Smart Power button is tapped
        ((FwJsInterface) shadowOf(page[0]).getJavascriptInterface("NativeRemoteInterface")).startSmartPowerOnboarding();
        shadowOf(Looper.getMainLooper()).idle();
        Intent onboarding = shadowOf(home).getNextStartedActivityForResult().intent;
        SmartPowerOnboardingActivity steps = Robolectric.buildActivity(SmartPowerOnboardingActivity.class, onboarding).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        steps.findViewById(R.id.btn_manual_insert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText key = steps.findViewById(R.id.spsCombinedPwd);
        key.setText(METER_KEY);
        View next = steps.findViewById(R.id.spsPairingManualInputContinueButton);
        assertTrue(next.isEnabled());
        next.performClick();

        String accepted = steps.getString(R.string.sps_dialog_confirm_manual_title);
        StubLogin.waitFor(server, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && AppStart.findText(dialog.getWindow().getDecorView(), accepted) != null;
        });
        assertTrue(server.calls().contains("POST telnotor/sinapsi/sendActivationKey.sr"));
        assertNotNull(AppStart.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), accepted));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
