/*
 * The view is a dynamic proxy that records the name of each method called on it, so the tests can
 * check which play animation ran and how many times. The first test sends the play reply before
 * the second event and the second test sends it after, so both orders are covered.
 */
package it.telnotor.myfastweb.fastwebup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.fastwebup.models.FastwebupData;
import it.telnotor.myfastweb.fastwebup.models.PlayContestData;
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType;
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenterImpl;
import it.telnotor.myfastweb.fastwebup.views.ContestView;

/**
 * The outcome of a contest play is shown only once both the play reply and the end of the game
 * animation have arrived, and only while the two are being synchronized.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContestOutcomeTest {

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> viewCalls = new ArrayList<>();

    private ContestView recordingView() {
        return (ContestView) Proxy.newProxyInstance(ContestView.class.getClassLoader(), new Class<?>[]{ContestView.class},
                (proxy, method, args) -> {
                    // A call with a single Boolean argument is recorded with it, for example
                    // playWinAnim(true); any other call is recorded by its name alone, for example
                    // playLoseAnim.
                    viewCalls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof Boolean ? "(" + args[0] + ")" : ""));
                    // A proxy must return a value its method's type can hold: null for a primitive
                    // boolean would throw NullPointerException on unboxing, so boolean methods get
                    // false.
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    private static PlayContestData play(boolean won, boolean neededConfirmWin) {
        // Only won and neededConfirmWin vary between the tests; the other arguments are fixed.
        return new PlayContestData(won, 2, 3, "", 7, "", "iw", neededConfirmWin);
    }

    @Test
    public void outcomeWaitsForBothEvents() {
        ContestPresenterImpl presenter = new ContestPresenterImpl(recordingView());
        // Set before any event, since the outcome is shown only while synchronizing.
        presenter.setSynchronized(true);

        presenter.onSettingsReceived(new FastwebupData(RequestType.PLAY, play(true, true)));
        // With only the reply in, no play call must have reached the view yet.
        assertTrue(viewCalls.toString(), viewCalls.stream().noneMatch(c -> c.startsWith("play")));

        presenter.incrementCounter();
        // incrementCounter provides the second event, and exactly one play call follows it.
        assertEquals(1, viewCalls.stream().filter(c -> c.startsWith("play")).count());
        assertTrue(viewCalls.toString(), viewCalls.contains("playWinAnim(true)"));

        // The round is over: further events show nothing until synchronizing again.
        presenter.incrementCounter();
        presenter.incrementCounter();
        assertEquals(1, viewCalls.stream().filter(c -> c.startsWith("play")).count());
    }

    @Test
    public void lostPlayShowsTheLosingAnimation() {
        ContestPresenterImpl presenter = new ContestPresenterImpl(recordingView());
        presenter.setSynchronized(true);
        // Here the second event comes first and the reply last, which is the reverse of the
        // previous test.
        presenter.incrementCounter();
        presenter.onSettingsReceived(new FastwebupData(RequestType.PLAY, play(false, false)));
        assertTrue(viewCalls.toString(), viewCalls.contains("playLoseAnim"));
    }
}
