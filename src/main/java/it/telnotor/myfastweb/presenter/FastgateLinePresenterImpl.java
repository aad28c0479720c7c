/*
 * Drives the line view: it asks FastgateLineBL for the speed-test history and the automatic-test
 * schedule, receives the answers through the FastgateLineCallbacks methods, and pushes them to
 * FastgateLineView. The schedule form keeps two sets of state: the current fields hold the last
 * loaded or saved schedule, and the last fields hold what the switch and spinners show now.
 * Spinner changes compare the two to enable Save; a successful save copies the pending state into
 * the stored one, and a failed save redraws the form from the stored one.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FastgateLineView;
import it.telnotor.myfastweb.bl.FastgateLineBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.FastgateLineCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.SpeedTestSettings;
import it.telnotor.myfastweb.model.SpeedTestValue;
import it.telnotor.myfastweb.model.enums.SpeedTestFrequency;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultsData;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class FastgateLinePresenterImpl extends SessionManagementPresenterImpl implements FastgateLinePresenter, FastgateLineCallbacks {
    /**
     * Placeholder shown for both averages before results arrive or when none are cached.
     */
    private static final String AVG_UNKNONW = " - ";
    /**
     * Chart tab indexes as passed to onChartTabSelected: tab 0 shows overall averages, tab 1 daily
     * averages.
     */
    private static final int TAB_DAY = 1;
    private static final int TAB_WEEK = 0;
    private static final String TAG = FastgateLinePresenterImpl.class.getName();
    /**
     * Sentinel sent as the time for the second frequency option instead of a clock time; the two
     * position lookups map it to frequency 1 and time 0.
     */
    private static final String TIME_SIX_A_DAY = "9999";
    /**
     * Positions and switch state of the last loaded or saved schedule.
     */
    private int currentFrequencyPosition;
    private boolean currentSwitchStatus;
    private int currentTimePosition;
    private FastgateLineBL mFastgateLineBL;
    private String[] mFrequencyValues;
    private FastgateLineView mView;
    private String[] mTimeValues;
    /**
     * Selections shown in the form but not yet saved; onSpeedTestSettingsSaved copies them into
     * the stored fields.
     */
    private int lastSpinnerFreqSelectedPosition;
    private int lastSpinnerTimeSelectedPosition;
    private boolean lastSwitchStatus;

    public FastgateLinePresenterImpl(FastgateLineView view) {
        super(view);
        this.mView = view;
        this.mFastgateLineBL = new FastgateLineBL(this);
        // Spinner labels read once from resources; index 0 of mFrequencyValues is the option that
        // uses a clock time, and time spinner positions index mTimeValues.
        this.mFrequencyValues = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.line_autocheck_frequency_array);
        this.mTimeValues = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.time_array);
        this.lastSpinnerFreqSelectedPosition = 0;
        this.lastSpinnerTimeSelectedPosition = 0;
    }

    /**
     * Save is enabled when either spinner differs from the stored schedule, e.g. stored 0/3 and
     * selected 0/5 enables it; the switch is not compared because toggling it saves at once.
     */
    private void checkSaveBtnEnabled(int spinnerFreqPosition, int spinnerTimePosition) {
        this.mView.setAutocheckBtnSaveEnabled((spinnerFreqPosition == this.currentFrequencyPosition && spinnerTimePosition == this.currentTimePosition) ? false : true);
    }

    /**
     * Parses with formatFastgateTime and reformats with formatHours so the result can match a time
     * spinner label; if parsing fails the input is returned unchanged.
     */
    private String convertTimeInSpinnerFormat(String timeFromFastgate) {
        try {
            Date t = Constants.formatFastgateTime.parse(timeFromFastgate);
            if (t != null) {
                return Constants.formatHours.format(t);
            }
            return timeFromFastgate;
        } catch (ParseException e) {
            DLog.e(TAG, e.getMessage());
            return timeFromFastgate;
        }
    }

    /**
     * Only DAY with the sentinel time maps to position 1; WEEK, UNKNOWN and DAY with a clock time
     * map to 0. time must not be null.
     */
    private int getFrequencySpinnerPosition(SpeedTestFrequency frequency, String time) {
        if (frequency == SpeedTestFrequency.DAY && time.equals(TIME_SIX_A_DAY)) {
            return 1;
        }
        return 0;
    }

    /**
     * The sentinel maps to 0 because the time spinner is disabled for that option; otherwise the
     * converted time is matched against the labels by a linear scan, and an unmatched time also
     * falls back to 0.
     */
    private int getTimeSpinnerPosition(String time) {
        if (time.equals(TIME_SIX_A_DAY)) {
            return 0;
        }
        String dateString = convertTimeInSpinnerFormat(time);
        for (int i = 0; i < this.mTimeValues.length; i++) {
            if (dateString.equals(this.mTimeValues[i])) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void init() {
        // Progress is shown once for both requests; each result or error callback hides it.
        this.mView.showProgress(null);
        BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // Without a billing account the session is treated as expired and nothing is requested.
        if (currentBillingAccount != null) {
            this.mView.loadCpeIp(currentBillingAccount.getCpeIp());
            this.mView.loadSpeedTestAvgValues(AVG_UNKNONW, AVG_UNKNONW);
            this.mFastgateLineBL.getSpeedTestResults();
            this.mFastgateLineBL.getSpeedTestSettings();
            return;
        }
        onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.alert_session_expired));
    }

    @Override
    public void onChartTabSelected(int selectedTab) {
        // Uses the results cached by FastgateLineBL, so switching tabs sends no request.
        GetSpeedTestResultsData lastSpeedTestResults = this.mFastgateLineBL.getmLastSpeedTestResults();
        if (lastSpeedTestResults != null) {
            switch (selectedTab) {
                case TAB_WEEK:
                    this.mView.loadSpeedTestAvgValues(String.valueOf(Utils.bitsToMbits(lastSpeedTestResults.getDownstreamAverageSpeed())), String.valueOf(Utils.bitsToMbits(lastSpeedTestResults.getUpstreamAverageSpeed())));
                    return;
                case TAB_DAY:
                    this.mView.loadSpeedTestAvgValues(String.valueOf(Utils.bitsToMbits(lastSpeedTestResults.getDailyDownstreamAverageSpeed())), String.valueOf(Utils.bitsToMbits(lastSpeedTestResults.getDailyUpstreamAverageSpeed())));
                    return;
                // Any other tab index leaves the shown averages as they are.
                default:
                    return;
            }
        }
        // No cached results yet, so both values get the placeholder.
        this.mView.loadSpeedTestAvgValues(AVG_UNKNONW, AVG_UNKNONW);
    }

    @Override
    public void onNewCheckBtnPressed() {
        // Progress stays up until a callback hides it; onPerformSpeedTestFailed does so on
        // failure.
        this.mView.showProgress(null);
        this.mFastgateLineBL.performSpeedTest();
    }

    @Override
    public void onPerformSpeedTestFailed(String message) {
        this.mView.hideProgress();
        this.mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_error_title), message, MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok), null, null, null);
    }

    @Override
    public void onSpeedTestFrequencySpinnerSelected(boolean isEnabled, int spinnerFreqPosition) {
        this.lastSpinnerFreqSelectedPosition = spinnerFreqPosition;
        // The second flag is true only when the switch is on and the first frequency option is
        // picked, the only option for which a clock time is saved.
        this.mView.setSpeedTestSpinnersEnabled(isEnabled, isEnabled && spinnerFreqPosition == 0);
        // Compared against the pending time, so picking the stored pair again disables Save.
        checkSaveBtnEnabled(spinnerFreqPosition, this.lastSpinnerTimeSelectedPosition);
    }

    @Override
    public void onSpeedTestResultsAvailable(List<SpeedTestValue> downstreamDailyValues, double avgDailyDownstream, double avgDailyUpstream, List<SpeedTestValue> downstreamWeeklyValues, double avgWeeklyDownstream, double avgWeeklyUpstream) {
        this.mView.hideProgress();
        this.mView.loadSpeedTestValues(downstreamDailyValues, avgDailyDownstream, avgDailyUpstream, downstreamWeeklyValues, avgWeeklyDownstream, avgWeeklyUpstream);
    }

    @Override
    public void onSpeedTestResultsError(String message) {
        this.mView.hideProgress();
        this.mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_error_title), message, MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok), null, null, null);
    }

    @Override
    public void onSpeedTestSaveFailed(String message) {
        // Redraws the form from the stored schedule so it never shows values the save did not
        // keep.
        this.mView.loadSpeedTestSettings(this.currentSwitchStatus, this.currentFrequencyPosition, this.currentTimePosition);
        this.mView.hideProgress();
        this.mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_error_title), message, MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok), null, null, null);
    }

    @Override
    public void onSpeedTestSettingsAvailable(SpeedTestSettings settings) {
        this.mView.hideProgress();
        // settings and its time must not be null; loaded values overwrite both the pending and the
        // stored state, so the two match afterwards.
        boolean isEnabled = settings.isEnabled();
        int spinnerFreqPosition = getFrequencySpinnerPosition(settings.getFrequency(), settings.getTime());
        int spinnerTimePosition = getTimeSpinnerPosition(settings.getTime());
        this.lastSpinnerFreqSelectedPosition = spinnerFreqPosition;
        this.lastSpinnerTimeSelectedPosition = spinnerTimePosition;
        this.currentFrequencyPosition = spinnerFreqPosition;
        this.currentTimePosition = spinnerTimePosition;
        this.lastSwitchStatus = isEnabled;
        this.currentSwitchStatus = isEnabled;
        this.mView.loadSpeedTestSettings(isEnabled, spinnerFreqPosition, spinnerTimePosition);
    }

    @Override
    public void onSpeedTestSettingsBtnCancelPressed() {
        // Re-applies the cached settings, discarding pending selections; with nothing cached the
        // form is left as is.
        SpeedTestSettings lastSpeedTestSettings = this.mFastgateLineBL.getLastSpeedTestSettings();
        if (lastSpeedTestSettings != null) {
            onSpeedTestSettingsAvailable(lastSpeedTestSettings);
        }
    }

    @Override
    public void onSpeedTestSettingsBtnSavePressed(boolean isEnabled, String frequency, String time) {
        this.mView.showProgress(null);
        // Both options are sent as DAY and told apart only by time, matching how
        // getFrequencySpinnerPosition reads them back.
        SpeedTestFrequency speedTestFrequency = SpeedTestFrequency.DAY;
        // The first option sends the spinner time without colons, e.g. 07:30 becomes 0730; any
        // other option sends the sentinel.
        if (frequency.equals(this.mFrequencyValues[0])) {
            time = time.replace(":", "");
        } else {
            time = TIME_SIX_A_DAY;
        }
        this.mFastgateLineBL.setSpeedTestSettings(isEnabled, speedTestFrequency, time);
    }

    @Override
    public void onSpeedTestSettingsSaved() {
        // The save went through, so the pending selection becomes the stored schedule and Save
        // stays disabled until a spinner changes.
        this.currentTimePosition = this.lastSpinnerTimeSelectedPosition;
        this.currentFrequencyPosition = this.lastSpinnerFreqSelectedPosition;
        this.currentSwitchStatus = this.lastSwitchStatus;
        this.mView.setAutocheckBtnSaveEnabled(false);
        this.mView.hideProgress();
        this.mView.expandOrCollapseAutocheckSettings();
    }

    @Override
    public void onSpeedTestSettingsSwitchSelected(boolean isEnabled) {
        this.lastSwitchStatus = isEnabled;
        // Toggling the switch saves at once, sending the pending spinner labels with the new
        // state; save compares the frequency label with mFrequencyValues[0].
        this.mView.setSpeedTestSpinnersEnabled(isEnabled, isEnabled && this.lastSpinnerFreqSelectedPosition == 0);
        onSpeedTestSettingsBtnSavePressed(isEnabled, this.mFrequencyValues[this.lastSpinnerFreqSelectedPosition], this.mTimeValues[this.lastSpinnerTimeSelectedPosition]);
    }

    @Override
    public void onSpeedTestSettingsUnavailable(String message) {
        this.mView.hideProgress();
        this.mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_error_title), message, MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok), null, null, null);
    }

    @Override
    public void onSpeedTestTimeSpinnerSelected(int spinnerTimePosition) {
        // Checked together with the pending frequency position, so Save reflects the whole pending
        // pair.
        this.lastSpinnerTimeSelectedPosition = spinnerTimePosition;
        checkSaveBtnEnabled(this.lastSpinnerFreqSelectedPosition, spinnerTimePosition);
    }
}
