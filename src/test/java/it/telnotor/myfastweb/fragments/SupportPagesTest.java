/*
 * Opens pages named in the server's configuration and checks what FwWebViewFragment loads, from
 * the side menu's need-help entry, the home's invoice payment button, a JavaScript camera request
 * and the light home's footer. Each test resets the server and login data itself, then signs in
 * through AppStart.home or AppStart.lightHome. Screens started with startActivity are taken from
 * Robolectric's queue and built by hand, and the page's web view is reached through its shadow to
 * read the last loaded URL or the JavaScript interface named NativeRemoteInterface. Found objects
 * are kept in one-element arrays because the waitFor lambdas can only capture effectively final
 * locals.
 */
package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.js.FwJsInterface;
import it.telnotor.myfastweb.model.MyMenuItemId;

import stubserver.StubServer;

/**
 * Pages of the configuration the server sent, shown in the app's web page screen
 * (FwWebViewFragment): the side menu's frequently asked questions load the assistance page in the
 * home; the home's invoice card opens the payment page of the last invoice in its own screen
 * (FwWebViewActivity); the light home's assistance footer opens the support page, and a session
 * that ends there leads back, after the sign-in, to the need-help page.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportPagesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Clears WorkManager's singleton before the first sign-in, and again after each test, so
        // no instance from a previous test's application is reused.
        WorkManagerImpl.setDelegate(null);
        server = StubLogin.server();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void needHelpLoadsTheConfiguredAssistancePage() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEED_HELP);

        Fragment[] page = new Fragment[1];
        // Only a resumed FwWebViewFragment counts, so a web page fragment left lower in the back
        // stack is not picked.
        AppStart.waitFor(server, () -> (page[0] = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FwWebViewFragment && f.isResumed()).findFirst().orElse(null)) != null);
        WebView web = page[0].requireView().findViewById(R.id.wv_webview_container);
        assertNotNull(web);
        String assistance = SessionManager.getInstance().getConfiguration().getAssistanceAtLoginScreenUrl();
        assertNotNull(assistance);
        AppStart.waitFor(server, () -> shadowOf(web).getLastLoadedUrl() != null);
        // Only the part before the first question mark is compared, so page/help?x=1 is checked as
        // page/help against the configured URL.
        assertEquals(assistance, shadowOf(web).getLastLoadedUrl().split("\\?")[0]);
    }

    @Test
    public void payingTheLastInvoiceOpensThePaymentPage() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = AppStart.home(server);
        View[] pay = new View[1];
        // the widget's info, PDF and signed-PDF buttons show only once they work
        boolean[] bare = new boolean[1];
        // The flag is ORed on every poll, so a single moment with any of the three buttons shown
        // but lacking a click listener fails the assertion below, even if a listener is attached
        // later.
        AppStart.waitFor(server, () -> {
            for (int id : new int[] {R.id.widgethome_infoBTN, R.id.btn_open_home_widget_invoice_home, R.id.btn_open_home_widget_invoice_signed_home}) {
                View button = home.findViewById(id);
                bare[0] |= button != null && button.isShown() && !button.hasOnClickListeners();
            }
            // The loop ends only when the payment button exists and is shown; the flag above is
            // gathered meanwhile.
            return (pay[0] = home.findViewById(R.id.btn_invoice_checkpayment)) != null && pay[0].isShown();
        });
        assertFalse(bare[0]);
        assertTrue(home.findViewById(R.id.widgethome_infoBTN).isShown());
        pay[0].performClick();

        Intent[] next = new Intent[1];
        // Each poll takes one queued intent, so intents for other activities are discarded until
        // one for FwWebViewActivity appears.
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && FwWebViewActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The payment screen receives the last invoice's document number as its numDoc extra.
        assertEquals("F2400312", next[0].getStringExtra("numDoc"));
        FwWebViewActivity screen = Robolectric.buildActivity(FwWebViewActivity.class, next[0]).setup().get();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(page instanceof FwWebViewFragment);
        WebView web = page.requireView().findViewById(R.id.wv_webview_container);
        AppStart.waitFor(server, () -> shadowOf(web).getLastLoadedUrl() != null);
        String payment = SessionManager.getInstance().getConfiguration().getPsd2PaymentUrl();
        assertNotNull(payment);
        // The loaded URL is the failure message, so a wrong page shows which URL was loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(payment));
    }

    @Test
    public void photoTheCameraLeavesUnreadableKeepsTheAssistancePageOpen() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        // a camera app on the device, and a decoder that, as a device's, decodes no picture from no data
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With invalid data disallowed, ShadowBitmapFactory returns null for bytes it cannot
        // decode, instead of a placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEED_HELP);
        Fragment[] page = new Fragment[1];
        AppStart.waitFor(server, () -> (page[0] = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FwWebViewFragment && f.isResumed()).findFirst().orElse(null)) != null);
        WebView web = page[0].requireView().findViewById(R.id.wv_webview_container);
        // the page asks for a photo; the camera closes with OK without saving one
        ((FwJsInterface) shadowOf(web).getJavascriptInterface("NativeRemoteInterface")).launchCamera("{\"targetID\":\"photo\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera returns OK with a null data intent, which is a success result that carries no
        // image.
        shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The web page fragment must still be resumed after handling a success result with no
        // picture.
        assertTrue(page[0].isResumed());
    }

    @Test
    public void sessionEndOnTheSupportPageLeadsBackToNeedHelp() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        Application app = RuntimeEnvironment.getApplication();
        // the operator's SIM off Wi-Fi signs in to the light home
        MainLightActivity home = AppStart.lightHome(server);
        Intent[] next = new Intent[1];
        View[] footer = new View[1];
        // The footer counts only once it is shown, since tapping a view that is attached but
        // hidden would test nothing.
        AppStart.waitFor(server, () -> (footer[0] = home.findViewById(R.id.clFooter)) != null && footer[0].isShown());
        AppStart.tap(footer[0]);
        AppStart.waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && FwWebViewActivity.class.getName().equals(next[0].getComponent().getClassName()));
        FwWebViewActivity screen = Robolectric.buildActivity(FwWebViewActivity.class, next[0]).setup().get();
        WebView web = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView()
                .findViewById(R.id.wv_webview_container);
        AppStart.waitFor(server, () -> shadowOf(web).getLastLoadedUrl() != null);
        // The support page is matched by prefix because the loaded URL may carry query parameters
        // after the configured support URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(SessionManager.getInstance().getConfiguration().getSupportURL()));

        // the page reports the session over; the app's OK goes back to the sign-in, which then opens need-help
        ((FwJsInterface) shadowOf(web).getJavascriptInterface("NativeRemoteInterface")).sessionExpired();
        View[] ok = new View[1];
        // Waits for the latest dialog to show a view with the OK text and keeps that view for the
        // tap.
        AppStart.waitFor(server, () -> ShadowDialog.getLatestDialog() != null
                && (ok[0] = AppStart.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok))) != null);
        AppStart.tap(ok[0]);
        // After OK, the next started intent carries the need-help deep link, which the home opens
        // once sign-in completes.
        assertEquals("mfapp://assistenza/aiuto", shadowOf(app).getNextStartedActivity().getStringExtra("link"));
    }
}
