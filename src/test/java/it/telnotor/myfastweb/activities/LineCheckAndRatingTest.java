package it.telnotor.myfastweb.activities;

import static it.telnotor.myfastweb.AppStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import stubserver.StubServer;

/**
 * From the home of the seed customer: the side menu's line check (hagTest.sr) and its outcome;
 * the rating screen the home opens, whose vote the server keeps (admin/saveFeedback.sr).
 */
@RunWith(RobolectricTestRunner.class)
public class LineCheckAndRatingTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void freshData() {
        server.reset();
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void lineCheckFromTheMenuShowsItsOutcome() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.HAG_TEST);
        AppStart.waitFor(server, () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && findText(shown.getWindow().getDecorView(), "Linea funzionante") != null;
        });
        assertTrue(server.calls().contains("POST telnotor/hagTest.sr"));
    }

    @Test
    public void ratingOfferedAtTheThirdLoginKeepsTheVote() throws Exception {
        // the rating at login switched on in the app's configuration
        server.state().section("configuration").addProperty("pushToRatingLogin", true);
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        for (int login = 1; login <= 3; login++) {
            SessionManager.getInstance().clearLoginData();
            AppStart.home(server);
            if (login == 1) {
                // the tour of a first start, gone through to its end, is not shown again
                AppStart.waitFor(server, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
                assertEquals(OnboardingActivity.class.getName(), started[0].getComponent().getClassName());
                OnboardingActivity tour = Robolectric.buildActivity(OnboardingActivity.class, started[0]).setup().get();
                // each step shows its own words and buttons only
                assertFalse(tour.findViewById(R.id.tvStep2Text).isShown() || tour.findViewById(R.id.tvNextBtn2).isShown()
                        || tour.findViewById(R.id.tvEndBtn).isShown());
                tour.findViewById(R.id.tvNextBtn1).performClick();
                tour.findViewById(R.id.tvNextBtn2).performClick();
                tour.findViewById(R.id.tvEndBtn).performClick();
                assertTrue(tour.isFinishing());
                assertTrue(MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false));
            }
        }
        AppStart.waitFor(server, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RatingAppActivity.class.getName(), started[0].getComponent().getClassName());

        RatingAppActivity rating = Robolectric.buildActivity(RatingAppActivity.class, started[0]).setup().get();
        assertFalse(rating.findViewById(R.id.btnRatingContinue).isShown());
        rating.findViewById(R.id.thumbDown).performClick();
        // the negative step alone: its reasons and Continue, no thumbs, no store
        assertFalse(rating.findViewById(R.id.thumbUp).isShown());
        assertFalse(rating.findViewById(R.id.btn_goToStore).isShown());
        assertTrue(rating.findViewById(R.id.btnRatingContinue).isShown());
        rating.findViewById(R.id.checkbox_app_issue).performClick();
        rating.findViewById(R.id.btnRatingContinue).performClick();
        AppStart.waitFor(server, () -> server.state().list("feedback").size() == 1);
        assertEquals(1, server.state().list("feedback").get(0).getAsJsonObject().get("rating").getAsInt());
    }
}
