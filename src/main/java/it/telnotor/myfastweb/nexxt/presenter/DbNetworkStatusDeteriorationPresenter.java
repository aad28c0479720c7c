package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the network status card about Wi-Fi deterioration.
 */
public interface DbNetworkStatusDeteriorationPresenter extends NetworkSettingsBasePresenter {
    void init();

    void onManageWiFiClicked();
}
