package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.NexxtExtender;

/**
 * Connect or disconnect pressed on a device row of the Alexa settings: the router's row or a
 * booster's row.
 */
public interface AlexaSettingsCallbacks {
    void onConnectAlexa(AlexaDeviceInfoData device);

    void onDisconnectAlexa(AlexaDeviceInfoData device);

    void onConnectAlexa(NexxtExtender extender);

    void onDisconnectAlexa(NexxtExtender extender);
}
