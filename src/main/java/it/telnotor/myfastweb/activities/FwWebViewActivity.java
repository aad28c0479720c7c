/*
 * Hosts a FwWebViewFragment in deep-navigation mode and runs a one-shot "happy moment" timer that
 * opens RatingAppActivity. onCreate builds the CountDownTimer, taking its delay from the session
 * configuration or falling back to a constant. evaluateHappyMomentRating then either starts the
 * timer or, if it is already running, opens the rating screen at once. That depends on a
 * shared-preference flag, the feedback-shown flag and a limit of three prompts. onStart and onStop
 * record whether the activity is visible, and the rating screen is launched only while it is
 * started. onNewIntent forwards PayPal-scheme URIs to the fragment, and onResume shows a popup
 * carried in the launching intent's extras once.
 */
package it.telnotor.myfastweb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseWebViewActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

public class FwWebViewActivity extends BaseWebViewActivity {

    /**
     * Passed to the rating screen as "rating_event_label".
     */
    private static final String RATING_UP_SURPRISE = "UpSurprise";
    private static final String TAG = FwWebViewActivity.class.getCanonicalName();
    /**
     * Set when the timer starts. goToRatingActivity clears it, whether that call comes from the
     * timer's onFinish or from a second evaluation.
     */
    private boolean mIsHappyMomentRatingCountdownStarted = false;
    /**
     * Begins as STOPPED and is switched by onStart and onStop.
     */
    private MainActivity.MainActivityStatus mFwWebViewActivityStatus = MainActivity.MainActivityStatus.STOPPED;
    private CountDownTimer mHappyMomentRatingTimer;

    private void goToRatingActivity() {

        if (mIsHappyMomentRatingCountdownStarted) {
            // Cancelling stops a pending onFinish from reaching this method a second time.
            mHappyMomentRatingTimer.cancel();
            mIsHappyMomentRatingCountdownStarted = false;
        }

        // The counter goes up even when the screen is not launched below. For example, a count of
        // 2 becomes 3, and from then on evaluateHappyMomentRating returns early.
        RatingAppPresenterImpl.Companion.setRatingTimesHappyMomentsCount(RatingAppPresenterImpl.Companion.getRatingTimesHappyMomentsCount() + 1);
        Intent i = new Intent(MyTelnotor.getGlobalContext(), RatingAppActivity.class);
        // The preference is cleared only when the screen is actually shown. If the activity is
        // stopped, the flag stays true and a later evaluation can start the timer again.
        if (getFwWebViewActivityStatus() == MainActivity.MainActivityStatus.STARTED) {
            MyTelnotor.getSharedPrefs().edit().putBoolean("should_show_happy_moment_rating", false).apply();
            i.putExtra("rating_event_label", RATING_UP_SURPRISE);
            startActivity(i);
        }

    }

    private void handlePayScheme( Intent intent) {
        DLog.d(TAG, "handlePayScheme: intent=" + intent);
        // URIs that are missing or relative are ignored.
        if (intent.getData() != null && intent.getData().isAbsolute()) {
            DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData());
            // Only the scheme string is lowercased, so the incoming URI must already begin with
            // the lowercase form to match.
            if (intent.getData() != null && intent.getData().toString().startsWith(getString(R.string.url_scheme_paypal).toLowerCase())) {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // The result goes to the fragment only if the one in content_frame is a
                // FwWebViewFragment. Otherwise it is dropped.
                if ( f instanceof FwWebViewFragment ) {
                    ((FwWebViewFragment)f).evaluatePayPalResultForJs(intent.getData());
                }
            } else {
                DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData() + " not supported");
            }
        }
    }

    /**
     * Evaluates whether the Rating Popup timer has to be started or not
     */
    public void evaluateHappyMomentRating() {
        boolean isFeedbackDialogShownOnce = SessionManager.getInstance().isFeedbackDialogShownOnce();
        boolean shouldShowHappyMomentRating;
        Configuration appConfiguration = SessionManager.getInstance().getConfiguration();
        int ratingTimesHappyMomentsCount = RatingAppPresenterImpl.Companion.getRatingTimesHappyMomentsCount();

        shouldShowHappyMomentRating = MyTelnotor.getSharedPrefs().getBoolean("should_show_happy_moment_rating", false);

        // Nothing happens once the feedback dialog has been shown, or while no configuration is
        // loaded.
        if (!isFeedbackDialogShownOnce && appConfiguration != null) {
            if (ratingTimesHappyMomentsCount >= 3) {
                return;
            }
            if (shouldShowHappyMomentRating) {
                // A second call while the timer is running skips the wait. goToRatingActivity
                // cancels the timer and opens the screen.
                if (mIsHappyMomentRatingCountdownStarted) {
                    goToRatingActivity();
                } else {
                    DLog.d(TAG, "Starting timer");
                    // The timer is created in onCreate, so this method relies on onCreate having
                    // run.
                    mHappyMomentRatingTimer.start();
                    mIsHappyMomentRatingCountdownStarted = true;
                }
            }
        }
    }

    public MainActivity.MainActivityStatus getFwWebViewActivityStatus() {
        return mFwWebViewActivityStatus;
    }

    @Override
    protected void istantiateFragment(Bundle arguments) {
        Bundle fragmentArguments = new Bundle();
        if ( arguments != null ) {
            // The caller's arguments are copied first. The deep-navigation flag is then forced to
            // true, overwriting any value the caller passed.
            fragmentArguments.putAll(arguments);
        }
        fragmentArguments.putBoolean("arg_deep_navigation", true);
        FragmentManager fm = getSupportFragmentManager() ;
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), FwWebViewFragment.class.getName());
        fragment.setArguments(fragmentArguments);
        FragmentTransaction ft = fm.beginTransaction() ;
        ft.replace(R.id.content_frame, fragment, FwWebViewFragment.class.getName());
        // This commit is allowed after state has been saved.
        ft.commitAllowingStateLoss();
        // Running the pending transaction right away attaches the fragment, so findFragmentById in
        // handlePayScheme can find it straight after.
        fm.executePendingTransactions();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLog.d(TAG, "onCreate()");

        Configuration appConfiguration = SessionManager.getInstance().getConfiguration();
        // Used when no configuration is loaded.
        long countdownTimerMillis = Constants.HAPPY_MOMENT_RATING_TIMER;
        if (appConfiguration != null) {
            countdownTimerMillis = appConfiguration.getPushToRatingHappyMomentDelay();
        }
        // Interval and duration are equal, so onFinish fires once after the delay, and onTick only
        // logs. For example, a delay of 5000 ms opens the rating screen after 5 seconds.
        mHappyMomentRatingTimer = new CountDownTimer(countdownTimerMillis, countdownTimerMillis) {

            @Override
            public void onFinish() {
                DLog.d(TAG, "onFinish");
                goToRatingActivity();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                DLog.d(TAG, "onTick -> " + millisUntilFinished);
            }

        };
    }

    @Override
    public void showOrHideNavigationItems(){

    }

    @Override
    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId identifier, int index) {

    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Returning false reports every navigation item as not handled.
        return false;
    }

    @Override
    public void onNewIntent( Intent intent) {
        super.onNewIntent(intent);

        DLog.d(TAG, "onNewIntent()");

        if ( intent == null ) {
            DLog.d(TAG, "intent=null");
        } else if (intent.getData() != null && intent.getData().toString().startsWith(getString(R.string.url_scheme_paypal).toLowerCase())) {
            DLog.d(TAG, intent.getData().toString());
            handlePayScheme( intent );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        DLog.d(TAG, "onResume()");
        Intent intent = getIntent();

        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A popup needs "popupMessage"; the title may be absent.
            if (extras != null && extras.getString("popupMessage") != null) {
                showMessage(extras.getString("popupTitle"), extras.getString("popupMessage"),
                        MyTelnotor.getGlobalContext().getString(R.string.promo_details), null, null, null);
                // Removing the extra keeps the popup from appearing again on later resumes of the
                // same intent.
                intent.removeExtra("popupMessage");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFwWebViewActivityStatus = MainActivity.MainActivityStatus.STARTED;
    }

    @Override
    protected void onStop() {
        // The status is set before super.onStop, so a rating launch attempted from here on is
        // skipped.
        mFwWebViewActivityStatus = MainActivity.MainActivityStatus.STOPPED;
        super.onStop();
    }
}
