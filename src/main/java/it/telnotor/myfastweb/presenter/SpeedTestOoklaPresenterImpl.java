/*
 * Runs a speed-test screen in two phases through SpeedTestCpeBL, which gets this presenter as its
 * callbacks. init asks for the test URL; onUrlReceived then shows it in the webview with its
 * allowOrigin value, while onUrlError shows an alert, and both hide the progress first. When the
 * view's counter ends, onCounterFinished asks for the results, which are shown a second later, or
 * on failure the screen goes to a cancelled state with an alert. It also sends analytics events
 * and opens help pages in FwWebViewActivity.
 */
package it.telnotor.myfastweb.presenter;

import android.os.Bundle;
import android.os.Handler;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.itf.SpeedTestOoklaView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.SpeedTestCpeBL;
import it.telnotor.myfastweb.bl.callbacks.SpeedTestCpeCallbacks;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.List;

public class SpeedTestOoklaPresenterImpl extends SessionManagementPresenterImpl
        implements SpeedTestOoklaPresenter, SpeedTestCpeCallbacks {


    private static final String TAG = SpeedTestOoklaPresenterImpl.class.getCanonicalName();
    private SpeedTestCpeBL speedTestCpeBL;
    private SpeedTestOoklaView speedTestOoklaView;

    public SpeedTestOoklaPresenterImpl(SpeedTestOoklaView view) {
        super(view);
        speedTestOoklaView = view;
        speedTestCpeBL = new SpeedTestCpeBL(this);
    }

    private void showAlertError(String msg) {
        // The OK label goes in the second-button slot with a null listener, and the first-button
        // slot stays empty.
        speedTestOoklaView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_alert_title),
                msg, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), null);
    }

    @Override
    public void onUrlError(String msg) {
        speedTestOoklaView.hideProgress();
        showAlertError(msg);
    }

    @Override
    public void onUrlReceived(String url, String allowOrigin) {
        speedTestOoklaView.hideProgress();
        speedTestOoklaView.showUrlInWebView(url, allowOrigin);
    }

    @Override
    public void onStartCpeSpeedTestSuccessfully(int testId) {

    }

    @Override
    public void onStartCpeSpeedTestFailed(String msg) {

    }

    @Override
    public void onGetSpeedTestHistoryResultSuccessfully(List<SpeedTestResult> speedTestResultList) {

    }

    @Override
    public void onGetSpeedTestHistoryResultFailed(String msg) {

    }

    @Override
    public void onCounterFinished() {
        // The result request starts only after the view's counter has run out.
        speedTestCpeBL.startGetSpeedTestResultRequest();

    }

    @Override
    public void onGetSpeedTestResultSuccessfully(List<SpeedTestResult> speedTestResultList) {
        // A new Handler on the calling thread's Looper delays the final results by 1000 ms.
        new Handler().postDelayed(() -> speedTestOoklaView.showFinalResultsAfterGetSpeedTestResults(speedTestResultList), 1000);
    }

    @Override
    public void onGetSpeedTestResultFailed(String message) {
        // The progress UI is set to CANCEL before the alert, so the user can leave the test.
        speedTestOoklaView.changeProgressMessagesAndActionsState(SpeedTestProgressState.CANCEL);
        showAlertError(message);
    }

    @Override
    public void init() {
        speedTestCpeBL.doGetOoklaUrlRequest();
    }

    @Override
    public void trackGAevent(SpeedTestProgressState state) {

        // Only FAST and SLOW send an event, each with its own label; any other state returns
        // without tracking.
        switch (state) {
            case FAST:
                AnalyticsManager.sendEventTracking("FASTGate Action", "Speedtest", "Ookla green");
                return;
            case SLOW:
                AnalyticsManager.sendEventTracking("FASTGate Action", "Speedtest", "Ookla red");
                return;
            default:
                return;
        }

    }

    @Override
    public void trackGAevent(String category, String action, String label) {
        AnalyticsManager.sendEventTracking(category, action, label);
    }

    @Override
    public void onHelpButtonClicked(boolean isGoodResult, boolean isShowSpeedTestIndicators) {

        DLog.d(TAG, "isGoodResult -> " + isGoodResult + "isShowSpeedTestIndicators -> " + isShowSpeedTestIndicators);
        // The configuration is used only on the bad-result path, for the improvement URL.
        Configuration configuration = SessionManager.getInstance().getConfiguration();

        Bundle bundle;

        if (isGoodResult) {
            // A good result opens the prebuilt degradation page bundle instead of a URL from the
            // configuration.
            bundle = UtilsKt.getLwaDegradationWebviewBundle();
        } else {
            String url = configuration.getHowToImproveCpeUrl();
            bundle = new Bundle();
            bundle.putString("arg_base_url", url);
        }

        speedTestOoklaView.goToActivity(FwWebViewActivity.class, 0, bundle, false);
    }
}
