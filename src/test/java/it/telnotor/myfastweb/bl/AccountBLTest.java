/*
 * Robolectric tests that drive three BL classes against a stub server shared by the whole class,
 * with a fresh stub login before each test. Each test passes a Recorder as the callback, starts a
 * request, then waits on the server until the Recorder's done flag is set before asserting. Only
 * success callbacks set done and store their data, while failure callbacks go through the
 * Outcome's fail. The profile test chains three requests: it reads the customer data, saves an
 * encoded picture, then loads it back and compares the stored file byte for byte with the bytes
 * that were sent.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.bl.callbacks.ActiveSubscriptionsCallback;
import it.telnotor.myfastweb.bl.callbacks.GetUserImageCallback;
import it.telnotor.myfastweb.bl.callbacks.UserDataCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.UserInfo;
import it.telnotor.myfastweb.model.enums.Shape;
import it.telnotor.myfastweb.model.enums.Size;
import it.telnotor.myfastweb.utils.Utils;

import java.lang.ref.Reference;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

/**
 * Subscriptions and profile, logged in through LoginBL: ActiveSubscriptionsBL
 * lists the account's offers; UserDataBL reads the customer's data and saves a new picture, which
 * GetUserImageBL then stores where the profile screens read it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBLTest {

    /**
     * Created once in startServer and reused by every test and by await.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so every BL request starts from a logged-in session on the same
        // server.
        StubLogin.logIn(server);
    }

    @Test
    public void subscriptionsOfTheAccount() throws Exception {
        Recorder subs = new Recorder();
        ActiveSubscriptionsBL subsBL = new ActiveSubscriptionsBL(subs);
        subsBL.doGetSubscriptionsRequest();
        // Results arrive through callbacks, so the assertions must wait until the Recorder reports
        // done.
        await(subsBL, subs);
        assertNull(subs.failure);
        // The expected names, line number and country list are the stub server's canned data.
        assertEquals(2, subs.subscriptions.size());
        assertEquals("Casa Ultra", subs.subscriptions.get(0).getName());
        assertEquals("FTTH", subs.subscriptions.get(0).getFixedLineType());
        assertEquals("3331234567", subs.subscriptions.get(1).getLine().getNumber());
        assertEquals("Francia, Germania, Spagna", subs.countryList);
    }

    @Test
    public void profileDataAndSavedPicture() throws Exception {
        Recorder info = new Recorder();
        UserDataBL infoBL = new UserDataBL(info);
        infoBL.init();
        await(infoBL, info);
        assertNull(info.failure);
        assertEquals("Mario", info.userInfo.getName());
        assertEquals("Rossi", info.userInfo.getSurname());
        assertEquals("Milano", info.userInfo.getAddress().getCity());

        // as MyProfilePresenterImpl sends a picked picture
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        String base64 = Utils.encodeTobase64(picture);
        // The same billing account id is used to save and to load, so the load returns the picture
        // just saved.
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        Recorder save = new Recorder();
        UserDataBL saveBL = new UserDataBL(save);
        saveBL.doSetUserImageRequest(account.getId(), base64);
        await(saveBL, save);
        assertNull(save.failure);

        Recorder load = new Recorder();
        GetUserImageBL loadBL = new GetUserImageBL(load);
        loadBL.doGetUserImageRequest(account.getId(), account.getSegment(),
                SessionManager.getInstance().getGender(), Size.LARGE, Shape.CIRCLE);
        await(loadBL, load);
        assertNull(load.failure);
        // The picture's directory is read from shared prefs under the unique account id, and
        // profile.jpg must hold exactly the decoded base64 that was sent.
        String dir = MyTelnotor.getSharedPrefs().getString(SessionManager.getInstance().getUniqueAccountId(), null);
        assertArrayEquals(Base64.decode(base64, Base64.DEFAULT), Files.readAllBytes(new File(dir, "profile.jpg").toPath()));
        // After the load, a photo lookup by the session's gender must find a picture.
        assertNotNull(UserDataBL.getUserPhoto(SessionManager.getInstance().getGender()));
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    private static void await(Object bl, StubLogin.Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        // Placed after the wait, so the BL stays strongly reachable for the whole wait and cannot
        // be collected before its callback fires.
        Reference.reachabilityFence(bl);
    }

    /**
     * One recorder implements all three callback interfaces, so any of the BLs can report to it;
     * each test uses a new instance.
     */
    private static class Recorder extends StubLogin.Outcome implements ActiveSubscriptionsCallback, UserDataCallbacks,
            GetUserImageCallback {
        List<SubscriptionR3> subscriptions;
        String countryList;
        UserInfo userInfo;

        @Override
        public void onGetSubscriptionsR3Success(List<SubscriptionR3> subscriptions, String countryList) {
            this.subscriptions = subscriptions;
            this.countryList = countryList;
            done = true;
        }

        @Override
        public void onGetSubscriptionsR3Failed(String errorMessage) {
            fail(errorMessage);
        }

        @Override
        public void onUserDataReceived(UserInfo userInfo) {
            this.userInfo = userInfo;
            done = true;
        }

        @Override
        public void onUserDataLoadingFailed(String message) {
            fail(message);
        }

        /**
         * A courtesy page ends the data load without user info, so it is recorded as a failure.
         */
        @Override
        public void onShowCourtesyPage() {
            fail("courtesy page");
        }

        /**
         * Saving returns no data; the test checks the stored file only after the later load.
         */
        @Override
        public void onImageSaved() {
            done = true;
        }

        @Override
        public void onImageSavingFailed(String error, Bitmap bitmapToSave) {
            fail(error);
        }

        /**
         * Part of UserDataCallbacks; no PDF is requested here, so any call counts as a failure.
         */
        @Override
        public void onPdfDownloadFailed(String error) {
            fail(error);
        }

        @Override
        public void onImageReceived() {
            done = true;
        }

        @Override
        public void onImageLoadingFailed(String error) {
            fail(error);
        }
    }
}
