/*
 * A test runs in steps. First the constructor asks for the last five results. onStartTestClicked
 * then starts a test on the router, and the BL's start callback passes the router's wait time to
 * the view. When the view's counter ends, onCounterFinished asks for the result, whose callback
 * shows it and re-enables the start button. mLastResult is filled from both the history and the
 * result callbacks and is read by getCuriosity.
 */
package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.itf.SpeedTestCpeView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.SpeedTestCpeBL;
import it.telnotor.myfastweb.bl.callbacks.SpeedTestCpeCallbacks;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;
import it.telnotor.myfastweb.model.enums.SpeedTestType;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.List;
import java.util.UUID;

/**
 * Presenter of the router-side speed test: the earlier results are shown first; a test is started
 * on the router, which says how many seconds it needs, and its result is asked for when that time
 * has passed.
 */
public class SpeedTestCpePresenterImpl extends SessionManagementPresenterImpl implements SpeedTestCpePresenter, SpeedTestCpeCallbacks {

    /**
     * The number of earlier results requested when the presenter is built.
     */
    private static final int HISTORY_RESULTS = 5;
    private static final String MBPS = "Mbps";

    private final SpeedTestCpeView mView;
    private final SpeedTestCpeBL mSpeedTestCpeBL;
    /**
     * The first CPE-type entry of the latest history or result list; null until such a list has
     * arrived.
     */
    private SpeedTestResult mLastResult;

    public SpeedTestCpePresenterImpl(SpeedTestCpeView view) {
        super(view);
        mView = view;
        mSpeedTestCpeBL = new SpeedTestCpeBL(this);
        // The history is requested as soon as the presenter exists; its answer fills both the
        // history list and mLastResult.
        mSpeedTestCpeBL.startGetSpeedTestHistoryRequest(HISTORY_RESULTS);
    }

    @Override
    public void onStartTestClicked() {
        // The button is enabled again only by the result callback or by one of the two failure
        // callbacks, so only one test can be started from it at a time.
        mView.disableStartSpeedTestButton();
        mView.changeViewsState(SpeedTestProgressState.LOADING);
        // A new random UUID is sent with each start request.
        mSpeedTestCpeBL.startCpeSpeedTestRequest(UUID.randomUUID().toString());
    }

    @Override
    public void onCounterFinished() {
        // Called when the view's counter ends; the counter was set from the router's wait time in
        // onStartCpeSpeedTestSuccessfully.
        mSpeedTestCpeBL.startGetSpeedTestResultRequest();
    }

    @Override
    public void onHelpButtonClicked(boolean isGoodResult, boolean isShowSpeedTestIndicators) {
        Bundle bundle;
        if (isGoodResult) {
            bundle = UtilsKt.getLwaDegradationWebviewBundle();
        } else {
            // A bad result leads to the configured page on improving the router connection; with
            // no configuration loaded, the URL passed is null.
            Configuration configuration = SessionManager.getInstance().getConfiguration();
            bundle = new Bundle();
            bundle.putString("arg_base_url", configuration != null ? configuration.getHowToImproveCpeUrl() : null);
        }
        mView.goToActivity(FwWebViewActivity.class, 0, bundle, false);
    }

    /**
     * Chosen by the download speed of the last router test: below 5, below 15 or below 200 Mbps;
     * with no test in Mbps yet, the generic line.
     */
    @Override
    public String getCuriosity() {
        // The unit check ignores case, so "mbps" passes; a missing result or any other unit gets
        // the generic line.
        if (mLastResult == null || !MBPS.equalsIgnoreCase(mLastResult.getMeasureUnit())) {
            return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_curiosity);
        }
        double downlink = mLastResult.getDownlink();
        // For example, 12.3 Mbps fails the first test and passes the second, so the medium line is
        // returned.
        if (downlink < 5) {
            return MyTelnotor.getGlobalContext().getString(R.string.slow_download_curiosity);
        } else if (downlink < 15) {
            return MyTelnotor.getGlobalContext().getString(R.string.medium_download_curiosity);
        } else if (downlink < 200) {
            return MyTelnotor.getGlobalContext().getString(R.string.fast_download_curiosity);
        }
        // At 200 Mbps or more, the generic line is returned, as when there is no result.
        return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_curiosity);
    }

    @Override
    public void trackGAevent(String category, String action, String label) {
        AnalyticsManager.sendEventTracking(category, action, label);
    }

    private void showAlertError(String message) {
        // The OK text goes in the fifth argument with no listener, so dismissing the dialog only
        // closes it.
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_alert_title),
                message, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), null);
    }

    /**
     * List order decides: the first CPE entry wins. A null list, or one with no CPE entry, leaves
     * mLastResult as it was.
     */
    private void rememberLastCpeResult(List<SpeedTestResult> results) {
        if (results == null) {
            return;
        }
        for (SpeedTestResult result : results) {
            // The type string must equal the enum's toString exactly.
            if (SpeedTestType.CPE.toString().equals(result.getType())) {
                mLastResult = result;
                return;
            }
        }
    }

    @Override
    public void onStartCpeSpeedTestSuccessfully(int waitTime) {
        mView.setProgressValue(waitTime);
    }

    @Override
    public void onStartCpeSpeedTestFailed(String message) {
        // Both failure paths undo onStartTestClicked: the views return to CANCEL and the button is
        // enabled again.
        mView.changeViewsState(SpeedTestProgressState.CANCEL);
        mView.enableStartSpeedTestButton();
        showAlertError(message);
    }

    @Override
    public void onGetSpeedTestResultSuccessfully(List<SpeedTestResult> speedTestResultList) {
        // The remembered result is updated first, so later getCuriosity calls use this test.
        rememberLastCpeResult(speedTestResultList);
        mView.enableStartSpeedTestButton();
        mView.showFinalResultsAfterGetSpeedTestResults(speedTestResultList);
    }

    @Override
    public void onGetSpeedTestResultFailed(String message) {
        mView.changeViewsState(SpeedTestProgressState.CANCEL);
        mView.enableStartSpeedTestButton();
        showAlertError(message);
    }

    @Override
    public void onGetSpeedTestHistoryResultSuccessfully(List<SpeedTestResult> speedTestResultList) {
        rememberLastCpeResult(speedTestResultList);
        mView.showSpeedtestHistoryResults(speedTestResultList);
    }

    @Override
    public void onGetSpeedTestHistoryResultFailed(String message) {
        // the screen simply has no earlier results to show
    }

    @Override
    public void onUrlReceived(String url, String allowOrigin) {
        // the phone-side (Ookla) test is not run from this screen
    }

    @Override
    public void onUrlError(String message) {
        // the phone-side (Ookla) test is not run from this screen
    }
}
