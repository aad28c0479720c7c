package it.telnotor.myfastweb.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.GeofenceBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fragments.MyProfileFragment;
import it.telnotor.myfastweb.fragments.NotificationsCampaignsFullFragment;
import it.telnotor.myfastweb.utils.Utils;

import stubserver.StubServer;

/**
 * The home after the sign-in: the account tapped in the side menu's account selector
 * (MenuPresenterImpl.handleAccountSelected, getBillingAccountsR4.sr) becomes the session's
 * account and the home shows its lines, then the third account; the side menu's profile entry
 * then opens the profile, where an avatar picked on the change-photo panel is saved as the
 * customer's picture (setUserImage.sr, which getUserImage.sr returns). A notice bound to a place
 * has the home watch its area, which asks the GPS for one fix.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountSwitchTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void switchingAccountReloadsTheHomeForIt() throws Exception {
        server.reset();
        // every notice is read at the sign-in
        server.state().list("notifications").forEach(n -> n.getAsJsonObject().addProperty("read", true));
        SessionManager.getInstance().clearLoginData();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppStart.signIn(server)).setup();
        MainActivity home = controller.get();
        AppStart.waitFor(server, () -> lineCount(home) == 2
                && server.calls().contains("POST telnotor/inappcampaign/getNotifications.sr"));
        // two lines are picked from their list: the single line's card is hidden
        assertFalse(shown(home, R.id.tv_select_line_1) || shown(home, R.id.tv_select_inactive_line_1));
        // with every notice read the toolbar shows the all-read bell alone, without the new-notice mark
        View newMark = home.findViewById(R.id.lottie_animation_notification_toolbar);
        ImageView bell = home.findViewById(R.id.img_notification_toolbar_id);
        assertTrue(bell.isShown() && !newMark.isShown());
        // a notice becomes unread
        server.state().list("notifications").get(0).getAsJsonObject().addProperty("read", false);

        AppStart.switchAccount(home, "7005678");
        AppStart.waitFor(server, () -> "7005678".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        assertTrue(server.calls().contains("POST telnotor/getBillingAccountsR4.sr"));
        // the home shows the new account's only line
        AppStart.waitFor(server, () -> {
            TextView line = findText(home.getWindow().getDecorView(), "3479876543");
            return line != null && line.isShown();
        });
        assertFalse(shown(home, R.id.rv_multipli_lines));
        // the home reloaded for the account shows the new-notice mark for the notice now unread,
        // the bell opens the notifications (the open list's bell), and tapped again leaves them
        // (the all-read bell)
        AppStart.waitFor(server, () -> newMark.isShown() && newMark.getWidth() > 0 && newMark.getHeight() > 0);
        assertFalse(bell.isShown());
        AppStart.tap(home.findViewById(R.id.toolbar_img_notifications_rl));
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NotificationsCampaignsFullFragment && f.isResumed()));
        assertTrue(bell.isShown() && !newMark.isShown());
        Drawable.ConstantState open = bell.getDrawable().getConstantState();
        // the open list marks the notice it shows read
        AppStart.waitFor(server, () -> server.state().list("notifications").get(0).getAsJsonObject().get("read").getAsBoolean());
        AppStart.tap(home.findViewById(R.id.toolbar_img_notifications_rl));
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof NotificationsCampaignsFullFragment && f.isResumed()));
        assertTrue(bell.isShown() && bell.getDrawable().getConstantState() != open);


        AppStart.switchAccount(home, "7009012");
        AppStart.waitFor(server, () -> "7009012".equals(SessionManager.getInstance().getCurrentBillingAccount().getId()));
        // its router's card runs the speed test; the phone is on that router's line, so the fast
        // result offers Ookla's test
        AppStart.waitFor(server, () -> shown(home, R.id.btn_wfm_speed_test));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // leaves only the link that the tap starts
        }
        AppStart.tap(home.findViewById(R.id.btn_wfm_speed_test));
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        AppStart.waitFor(server, () -> shown(home, R.id.startCpeSpeedTestButton));
        AppStart.tap(home.findViewById(R.id.startCpeSpeedTestButton));
        AppStart.waitFor(server, () -> shown(home, R.id.cl_openOokla));
        AppStart.showMenu(home);
        assertEquals(home.getString(R.string.menu_billing_account, "7009012"),
                ((TextView) home.findViewById(R.id.menu_billing_account_layout)).getText().toString());
        AppStart.tap(home.findViewById(R.id.menu_user_layout));
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MyProfileFragment && f.isResumed()));
        assertEquals("7009012", SessionManager.getInstance().getCurrentBillingAccount().getId());
        // the profile's "info for you" row has a size a finger can touch
        AppStart.tap(home.findViewById(R.id.layout_my_new_profile_infoForYou));

        AppStart.tap(home.findViewById(R.id.current_profile_image_photo_icon));
        View save = home.findViewById(R.id.btnSavePhoto);
        assertFalse(save.isEnabled());
        ImageView avatar = home.findViewById(R.id.ivAvatar2);
        AppStart.tap(avatar);
        assertTrue(save.isEnabled());
        AppStart.tap(save);
        AppStart.waitFor(server, () -> server.state().customer().get("imageData").isJsonPrimitive());
        assertTrue(server.calls().contains("POST telnotor/setUserImage.sr"));
        assertEquals(Utils.encodeTobase64(((BitmapDrawable) avatar.getDrawable()).getBitmap()).replaceAll("\\s", ""),
                server.state().customer().get("imageData").getAsString().replaceAll("\\s", ""));
    }

    @Test
    public void aPlaceBoundNoticeAsksTheGpsForOneFix() throws Exception {
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // as on a device with this manifest, which declares no service of Room's
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MultiInstanceInvalidationService.class));
        // the first notice is bound to a shop's area
        JsonObject notice = server.state().list("notifications").get(0).getAsJsonObject();
        notice.addProperty("isGeoLocal", true);
        notice.add("geolocalareas", JsonParser.parseString("[{\"center\":{\"latitude\":45.4642,\"longitude\":9.19,"
                + "\"address\":\"Via Dante 1, Milano\"},\"text\":\"Vieni a trovarci\",\"radius\":0.5}]"));
        SessionManager.getInstance().clearLoginData();
        AppStart.home(server);
        ShadowLocationManager gps = shadowOf(app.getSystemService(LocationManager.class));
        AppStart.waitFor(server, () -> gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).stream()
                .anyMatch(l -> l instanceof GeofenceBL));
        // the first fix ends the watch's GPS updates
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.4642);
        fix.setLongitude(9.19);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).stream().noneMatch(l -> l instanceof GeofenceBL));
    }

    private static boolean shown(MainActivity home, int id) {
        View view = home.findViewById(id);
        return view != null && view.isShown();
    }

    private static int lineCount(MainActivity home) {
        RecyclerView lines = home.findViewById(R.id.rv_multipli_lines);
        return lines == null || lines.getAdapter() == null ? -1 : lines.getAdapter().getItemCount();
    }
}
