package it.telnotor.myfastweb.activities;

import static it.telnotor.myfastweb.AppStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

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

    /**
     * The tour over the home: the bottom navigation (steps 1-2) and the toolbar button (step 3) have their places,
     * each step dims the whole screen, which lets the home show through, and shows its own words and buttons only;
     * a tap on Next goes on, Skip (then End at step 3) ends it, once from each step.
     */
    private static void goThroughTheTour(Intent started) {
        int[] navigation = started.getIntArrayExtra("tutorial_pos_1_2");
        int[] toolbarButton = started.getIntArrayExtra("tutorial_pos_3");
        assertTrue(navigation[2] > navigation[0] && navigation[1] > 0);
        assertTrue(toolbarButton[2] > toolbarButton[0] && toolbarButton[3] > toolbarButton[1]);
        int[] dims = {R.id.tutorialView1, R.id.tutorialView2, R.id.tutorialView3};
        int[] words = {R.id.tvStep1Text, R.id.tvStep2Text, R.id.tvStep3Text};
        int[] nexts = {R.id.tvNextBtn1, R.id.tvNextBtn2};
        int[] ends = {R.id.tvSkipBtn1, R.id.tvSkipBtn2, R.id.tvEndBtn};
        for (int endAt = 0; endAt < 3; endAt++) {
            OnboardingActivity tour = Robolectric.buildActivity(OnboardingActivity.class, started).setup().get();
            TypedValue translucent = new TypedValue();
            assertTrue(tour.getTheme().resolveAttribute(android.R.attr.windowIsTranslucent, translucent, true) && translucent.data != 0);
            for (int step = 0; ; step++) {
                View dim = tour.findViewById(dims[step]);
                View screen = dim.getRootView();
                for (int other = 0; other < 3; other++) {
                    assertEquals(other == step, tour.findViewById(words[other]).isShown());
                    assertEquals(other == step, tour.findViewById(ends[other]).isShown());
                }
                assertTrue(dim.isShown() && dim.getWidth() == screen.getWidth() && dim.getHeight() > screen.getHeight() / 2);
                if (step == endAt) {
                    AppStart.assertApart(tour.findViewById(words[step]), tour.findViewById(ends[step]));
                    AppStart.tap(tour.findViewById(ends[step]));
                    break;
                }
                AppStart.assertApart(tour.findViewById(words[step]), tour.findViewById(nexts[step]), tour.findViewById(ends[step]));
                AppStart.tap(tour.findViewById(nexts[step]));
            }
            assertTrue(tour.isFinishing());
        }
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
                goThroughTheTour(started[0]);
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
