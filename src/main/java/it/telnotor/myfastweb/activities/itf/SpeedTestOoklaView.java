/*
 * Web-based speed test screen: shows a URL in a web view with an allowed origin, switches progress
 * messages and actions by state, and shows the final results.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;

import java.util.List;

public interface SpeedTestOoklaView extends BaseView {
    void showUrlInWebView(String url, String allowOrigin);

    void changeProgressMessagesAndActionsState(SpeedTestProgressState newState);

    void showFinalResultsAfterGetSpeedTestResults(List<SpeedTestResult> speedTestResults);
}
