package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.WifiConfiguration;

/**
 * Outcome of reading and saving the Wi-Fi configuration (old router screen).
 */
public interface WifiConfigCallbacks extends SessionManagementCallbacks {
    void onWifiConfigurationReceived(WifiConfiguration wifiConfiguration);
    void onWifiConfigurationLoadingFailed(String error);
    void onWifiConfigurationSaved();
}
