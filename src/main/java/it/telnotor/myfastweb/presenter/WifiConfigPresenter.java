package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.WifiConfigurationDetail;

/**
 * What the Wi-Fi configuration screen (old router) asks of its presenter.
 */
public interface WifiConfigPresenter {
    void getWifiConfig();
    void saveWifiConfig(boolean wifiEnabled, WifiConfigurationDetail wifiConfigurationDetail);
    void onSsidInserted(String ssid);
    void onSecurityKeyInitialState(String messageWpa);
    void onSecurityKeyInserted(String keyWpa, String messageWpa);
    void setWifiEnabled(boolean enabled);
}
