package it.telnotor.myfastweb.presenter;

/**
 * What the router-side speed test screen asks of its presenter.
 */
public interface SpeedTestCpePresenter {
    void onStartTestClicked();
    void onCounterFinished();
    void onHelpButtonClicked(boolean isGoodResult, boolean isShowSpeedTestIndicators);
    /**
     * A line about the connection shown while the test runs.
     */
    String getCuriosity();
    void trackGAevent(String category, String action, String label);
}
