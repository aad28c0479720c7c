package it.telnotor.myfastweb.presenter;

/**
 * Presenter of the router's Wi-Fi page: the on/off switch of the Wi-Fi over the configuration of
 * its networks.
 */
public interface WifiConfigurationNewPresenter {

    void init();

    void onWifiCheckedChanged(boolean isChecked);
}
