/*
 * Receives the router Wi-Fi channel data one band at a time, 2 GHz and 5 GHz. It has separate
 * error callbacks for reading, for saving and for channel saturation.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.WifiChannelAdvertisement;

/**
 * Outcome of reading and saving the router Wi-Fi channels.
 */
public interface FastgateWifiChannelCallbacks extends SessionManagementCallbacks {
    void onWiFiChannelAdvertisementAvailable2GHz(WifiChannelAdvertisement advertisement);
    void onWiFiChannelAdvertisementAvailable5GHz(WifiChannelAdvertisement advertisement);
    void onWiFiChannelAdvertisementError(String message);
    /**
     * After a save, both bands arrive together in this one call.
     */
    void onWiFiChannelAdvertisementSaved(WifiChannelAdvertisement advertisement2GHz, WifiChannelAdvertisement advertisement5GHz);
    void onWiFiChannelAdvertisementSaveFailed(String message);
    void onWiFiChannelSaturationError(String message);
}
