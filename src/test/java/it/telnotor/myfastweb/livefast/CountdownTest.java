/*
 * Tests the countdown presenter through a view built as a dynamic proxy that records the name of
 * every method the presenter calls and the three strings given to setValues. Each test starts one
 * kind of countdown and stops it at once, then checks only the first recorded values.
 */
package it.telnotor.myfastweb.livefast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import it.telnotor.myfastweb.livefast.activities.itf.UtilitiesView;
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenter;
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenterImpl;

/**
 * The waiting screens count down to the next month (a new pack) or the next day (a new attempt);
 * without a date to count to, the timer is hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTest {

    /**
     * JUnit makes a new instance for each test, so both lists start empty in every test.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String[]> values = new ArrayList<>();

    private UtilitiesView recordingView() {
        return (UtilitiesView) Proxy.newProxyInstance(UtilitiesView.class.getClassLoader(), new Class<?>[]{UtilitiesView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("setValues")) {
                        values.add(new String[]{(String) args[0], (String) args[1], (String) args[2]});
                    }
                    // A null returned for a primitive boolean result would throw when unboxed, so
                    // boolean methods answer false.
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    @Test
    public void monthCountdownRunsToTheFirstOfNextMonth() {
        UtilitiesPresenter presenter = new UtilitiesPresenterImpl(recordingView());
        presenter.startCountdown(UtilitiesPresenter.AddTime.MONTH);
        presenter.stopCountdown();

        assertTrue(calls.toString(), calls.contains("setTimeLabels"));
        // Tests read the three strings as days, hours and minutes.
        String[] first = values.get(0);
        // On the 10th of a 31-day month this gives 21, matching 21 days and some hours until the
        // first.
        int daysLeft = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) - Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A clock change on the way may take an hour off the last day.
        int days = Integer.parseInt(first[0]);
        assertTrue(days + " vs " + daysLeft, days == daysLeft || days == daysLeft - 1);
        // Hours and minutes must stay below a full day and a full hour, so any overflow has been
        // carried into days.
        assertTrue(Integer.parseInt(first[1]) < 24 && Integer.parseInt(first[2]) < 60);
    }

    @Test
    public void contestCountdownEndsWithinADay() {
        UtilitiesPresenter presenter = new UtilitiesPresenterImpl(recordingView());
        presenter.startCountdown(UtilitiesPresenter.AddTime.CONTEST);
        presenter.stopCountdown();
        // Days are compared as the two-digit string, so a countdown under one day shows "00".
        assertEquals("00", values.get(0)[0]);
    }

    @Test
    public void withoutADateTheTimerIsHidden() {
        UtilitiesPresenter presenter = new UtilitiesPresenterImpl(recordingView());
        presenter.startCountdown(UtilitiesPresenter.AddTime.CONFIGURATION);
        // Comparing the whole list proves nothing else was called, so no labels or values were
        // set.
        assertEquals(List.of("hideTimer"), calls);
    }
}
