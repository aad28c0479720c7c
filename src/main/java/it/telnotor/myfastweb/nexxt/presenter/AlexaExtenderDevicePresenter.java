package it.telnotor.myfastweb.nexxt.presenter;

import android.content.Context;

import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;

/**
 * Presenter of the Alexa settings: links or unlinks Alexa on the router and its boosters.
 */
public interface AlexaExtenderDevicePresenter extends NetworkSettingsBasePresenter {
    void initLWASdk(Context context);

    void authorize(AlexaDeviceInfoData device);

    void disconnect(AlexaDeviceInfoData device);

    void onResume();

    void communicateNexxtAndBoosterStatus(boolean isNexxtConnected, boolean isBoosterConnected, boolean isBoosterConnectedConsistent);
}
