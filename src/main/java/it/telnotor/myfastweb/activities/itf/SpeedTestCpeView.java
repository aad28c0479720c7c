/*
 * Speed test screen its presenter drives: a numeric progress value, the view state per
 * SpeedTestProgressState, the start button's enabled state, and lists of final or past results.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;

import java.util.List;

public interface SpeedTestCpeView extends BaseView {
    void setProgressValue(int progressValue);

    void changeViewsState(SpeedTestProgressState state);

    void enableStartSpeedTestButton();

    void disableStartSpeedTestButton();

    void showFinalResultsAfterGetSpeedTestResults(List<SpeedTestResult> results);

    void showSpeedtestHistoryResults(List<SpeedTestResult> results);
}
