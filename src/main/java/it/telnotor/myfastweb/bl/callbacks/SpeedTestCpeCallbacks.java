/*
 * Receives each speed-test call as a success/failure pair. The pairs cover the test page URL with
 * its allow-origin value, starting the router-side test with a wait time, the history of results,
 * and the current results.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.SpeedTestResult;
import java.util.List;

/**
 * Outcome of the speed test calls (test page URL, router-side test, results).
 */
public interface SpeedTestCpeCallbacks extends SessionManagementCallbacks {
    void onUrlReceived(String url, String allowOrigin);
    void onUrlError(String message);
    void onStartCpeSpeedTestSuccessfully(int waitTime);
    void onStartCpeSpeedTestFailed(String message);
    void onGetSpeedTestHistoryResultSuccessfully(List<SpeedTestResult> speedTestResultList);
    void onGetSpeedTestHistoryResultFailed(String message);
    void onGetSpeedTestResultSuccessfully(List<SpeedTestResult> speedTestResultList);
    void onGetSpeedTestResultFailed(String message);
}
