/*
 * Works out a target instant for the chosen AddTime, shows the days, hours and minutes left to it
 * and refreshes them once a minute with an Android CountDownTimer until the time runs out, then
 * hides the timer. mTimer is the only state: startCountdown cancels any running timer before
 * making a new one, so the view is driven by one timer at a time, and the timer keeps calling the
 * view until stopCountdown cancels it. The video and social-button methods read the session
 * configuration or string resources and only hand the result to the view.
 */
package it.telnotor.myfastweb.livefast.presenter;

import android.os.CountDownTimer;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.livefast.activities.itf.UtilitiesView;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.utils.Constants;

/**
 * Runs the countdown minute by minute, hands the teaser video of the configuration to the view and
 * opens the social pages.
 */
public class UtilitiesPresenterImpl implements UtilitiesPresenter {

    /**
     * Both the tick interval and the unit that showRemaining divides by, so the shown minutes
     * change about once per tick.
     */
    private static final long MINUTE = 60_000L;

    private final UtilitiesView mView;
    private CountDownTimer mTimer;

    public UtilitiesPresenterImpl(UtilitiesView view) {
        this.mView = view;
    }

    @Override
    public void startCountdown(AddTime addTime) {
        // Cancels a timer left from an earlier call; without it two timers would write to the same
        // view.
        stopCountdown();
        long target = getTargetTime(addTime);
        long remaining = target - System.currentTimeMillis();
        // A target of 0 means there is no date or it could not be parsed; a remaining time of zero
        // or less means the date has passed. In both cases the timer is hidden instead of showing
        // zeros.
        if (target <= 0 || remaining <= 0) {
            mView.hideTimer();
            return;
        }
        mView.setTimeLabels();
        showRemaining(remaining);
        // Example: 90,061,000 ms left gives 1,501 whole minutes, shown as 01 days, 01 hours, 01
        // minutes; leftover seconds are dropped, so 90 seconds left shows 00:00:01.
        mTimer = new CountDownTimer(remaining, MINUTE) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Hides the timer at the end rather than leaving it on 00:00:00.
                mView.hideTimer();
            }
        };
        mTimer.start();
    }

    @Override
    public void stopCountdown() {
        if (mTimer != null) {
            mTimer.cancel();
            // Cleared so that a second stopCountdown, or the one at the start of startCountdown,
            // does nothing.
            mTimer = null;
        }
    }

    @Override
    public void setVideoView() {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        // An empty URL is treated like a missing one, and the view is left as it was.
        if (configuration != null && configuration.getLoyaltyVideoURL() != null && !configuration.getLoyaltyVideoURL().isEmpty()) {
            mView.setVideo(configuration.getLoyaltyVideoURL());
        }
    }

    @Override
    public void onButtonSelected(ButtonType buttonType) {
        int urlRes;
        switch (buttonType) {
            case FACEBOOK:
                urlRes = R.string.livefast_teasing_facebook_url;
                break;
            case TWITTER:
                urlRes = R.string.livefast_teasing_twitter_url;
                break;
            case INSTAGRAM:
                urlRes = R.string.livefast_teasing_instagram_url;
                break;
            case YOUTUBE:
                urlRes = R.string.livefast_teasing_youtube_url;
                break;
            // Covers LINKEDIN, and any constant added to ButtonType later would open the LinkedIn
            // page too.
            default:
                urlRes = R.string.livefast_teasing_linkedin_url;
                break;
        }
        mView.openExternalBrowser(MyTelnotor.getGlobalContext().getString(urlRes));
    }

    /**
     * Midnight of the next day for CONTEST, the first of the next month for MONTH, the
     * configuration's start date (telnotorUpStartDate) for CONFIGURATION; 0 without one.
     */
    private long getTargetTime(AddTime addTime) {
        // Midnight at the start of today in the device's time zone; CONTEST and MONTH build on it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        switch (addTime) {
            case CONTEST:
                // Rolls over the month and year, so 31 January becomes 1 February at 00:00.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                return calendar.getTimeInMillis();
            case MONTH:
                // Moving to day 1 before adding a month avoids the day-of-month clamp: on 31
                // January this gives 1 January, then 1 February.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, 1);
                return calendar.getTimeInMillis();
            case CONFIGURATION:
                Configuration configuration = SessionManager.getInstance().getConfiguration();
                try {
                    // The midnight reset above plays no part here, because the instant comes
                    // entirely from the parsed configuration date.
                    return configuration != null && configuration.getTelnotorUpStartDate() != null
                            ? Constants.formatDateTelnotorUp.parse(configuration.getTelnotorUpStartDate()).getTime() : 0;
                } catch (ParseException e) {
                    // An unparseable date gives 0, which startCountdown turns into a hidden timer.
                    return 0;
                }
            default:
                return 0;
        }
    }

    private void showRemaining(long millis) {
        long minutes = millis / MINUTE;
        // One day is 1,440 minutes; hours wrap at 24 and minutes at 60, and days are not capped,
        // so 100 or more days print with more than two digits.
        long days = minutes / (24 * 60);
        long hours = (minutes / 60) % 24;
        mView.setValues(String.format(Locale.ITALY, "%02d", days),
                String.format(Locale.ITALY, "%02d", hours),
                String.format(Locale.ITALY, "%02d", minutes % 60));
    }
}
