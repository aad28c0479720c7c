package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetWifiStatusData;

/**
 * Outcome of reading and saving the router's Wi-Fi bands, WPS and automatic turn-off.
 */
public interface WifiConfigurationCallbacks extends SessionManagementCallbacks {
    void onGetWifiStatusDone(GetWifiStatusData data);
    void onWifiConfigurationFailed(String message);

    void onSetWifiStatusDone();
    /**
     * @param wifi2Ghz whether the 2.4 GHz band was part of the failed save
     * @param wifi5Ghz whether the 5 GHz band was part of the failed save
     */
    void onSetWifiFailed(String message, boolean wifi2Ghz, boolean wifi5Ghz);

    void onSetWpsStatusDone();
    void onWifiConfigurationFailedWps(String message);

    void onSetAutoTurnOffDone();
    void onWifiConfigurationFailedAutoTurnOff(String message);
}
