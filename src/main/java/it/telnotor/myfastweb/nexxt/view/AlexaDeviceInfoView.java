package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;

/**
 * A screen listing the devices Alexa can be linked to.
 */
public interface AlexaDeviceInfoView extends NetworkSettingsView {
    void onDeviceConnected(AlexaDeviceInfoData device);

    void onDeviceDisconnected(AlexaDeviceInfoData device);

    void goToVocalAssistant();
}
