package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;

/**
 * What the speed test screen asks of its presenter.
 */
public interface SpeedTestOoklaPresenter {
    void init();
    void onCounterFinished();
    void trackGAevent(SpeedTestProgressState state);
    void trackGAevent(String category, String action, String label);
    void onHelpButtonClicked(boolean isGoodResult, boolean isShowSpeedTestIndicators);
}
