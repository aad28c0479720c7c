/*
 * Holds the picked Boost and Stop durations in two fields that start from the preferences. Each
 * change compares them with the saved values to enable or disable the save button. Saving writes
 * both values and closes the screen. The online devices presenter reads these same preference keys
 * when it starts a Boost or Stop.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Context;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.FastgateOptionsActivityView;
import it.telnotor.myfastweb.utils.Constants;

/**
 * Presenter of the router options screen: the durations picked for Boost and Stop (spinner
 * positions 0..4 are 30, 60, 90, 120 and 240 minutes) are kept in the preferences when saved; the
 * save button is enabled while a choice differs from what is saved.
 */
public class FastgateOptionsActivityPresenterImpl implements FastgateOptionsActivityPresenter {

    /**
     * The array index is the spinner position. For example, position 2 gives 90 minutes.
     */
    private static final int[] MINUTES_BY_POSITION = {30, 60, 90, 120, 240};
    private static final int DEFAULT_TIME = 30;

    private final Context mContext;
    private final FastgateOptionsActivityView mView;

    private int mBoostMinutes;
    private int mStopMinutes;

    public FastgateOptionsActivityPresenterImpl(Context context, FastgateOptionsActivityView view) {
        mContext = context;
        mView = view;
        // Starting from the saved values means a spinner that is never touched saves its current
        // value unchanged.
        mBoostMinutes = MyTelnotor.getSharedPrefs().getInt(Constants.BOOST_VALUE, DEFAULT_TIME);
        mStopMinutes = MyTelnotor.getSharedPrefs().getInt(Constants.STOP_VALUE, DEFAULT_TIME);
        mView.setButtonEnabled(false);
    }

    @Override
    public void onBoostItemSelected(int position) {
        mBoostMinutes = minutesAt(position);
        updateButton();
    }

    @Override
    public void onStopItemSelected(int position) {
        mStopMinutes = minutesAt(position);
        updateButton();
    }

    @Override
    public void onSaveButtonClicked() {
        // Both values are written in one edit. apply() stores them asynchronously.
        MyTelnotor.getSharedPrefs().edit()
                .putInt(Constants.BOOST_VALUE, mBoostMinutes)
                .putInt(Constants.STOP_VALUE, mStopMinutes)
                .apply();
        mView.setButtonEnabled(false);
        mView.finish();
    }

    private void updateButton() {
        // Compared with the preferences on every change. For example, with 60 saved for Boost,
        // picking position 3 (120) enables the button, and going back to position 1 disables it
        // again if Stop also matches.
        boolean changed = mBoostMinutes != MyTelnotor.getSharedPrefs().getInt(Constants.BOOST_VALUE, DEFAULT_TIME)
                || mStopMinutes != MyTelnotor.getSharedPrefs().getInt(Constants.STOP_VALUE, DEFAULT_TIME);
        mView.setButtonEnabled(changed);
    }

    private static int minutesAt(int position) {
        // Out-of-range positions, such as -1 or 5, fall back to 30 minutes.
        return position >= 0 && position < MINUTES_BY_POSITION.length ? MINUTES_BY_POSITION[position] : DEFAULT_TIME;
    }
}
