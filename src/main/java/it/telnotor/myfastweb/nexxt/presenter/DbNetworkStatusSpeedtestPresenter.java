package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the network status card with the last speed test.
 */
public interface DbNetworkStatusSpeedtestPresenter extends NetworkSettingsBasePresenter {
    void init();

    void onGoToSupportClicked();
}
