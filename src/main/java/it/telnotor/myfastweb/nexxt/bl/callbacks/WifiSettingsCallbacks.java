package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Results of the Wi-Fi calls, with the WPS ones reported apart.
 */
public interface WifiSettingsCallbacks extends NetworkSettingsBaseCallbacks {
    void onWpsSettingsReceived(NexxtData data);

    void onSetWpsSettingsFailed(String message);
}
