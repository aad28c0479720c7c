package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;

/**
 * Connect or disconnect pressed on a device row of the Alexa settings.
 */
public interface AlexaSettingsCallbacks {
    void onConnectAlexa(AlexaDeviceInfoData device);

    void onDisconnectAlexa(AlexaDeviceInfoData device);
}
