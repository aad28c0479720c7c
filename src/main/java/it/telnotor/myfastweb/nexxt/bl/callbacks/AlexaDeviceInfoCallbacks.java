package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Steps of linking Alexa to the router or to a booster: the Login with Amazon SDK, then login and
 * logout on each device.
 */
public interface AlexaDeviceInfoCallbacks extends NetworkSettingsBaseCallbacks {
    void onLwaSDKSucceeded();

    void onAlexaLoginSuccess(AlexaDeviceInfoData device);

    void onAlexaLoginFailed(String message);

    void onAlexaLogoutSuccess(AlexaDeviceInfoData device);

    void onAlexaLogoutFailed(String message);

    void onAlexaExtenderDeviceInfoDataReceived(NexxtData data);

    void onAlexaExtenderLoginSuccess(AlexaDeviceInfoData device);

    void onAlexaExtenderLoginFailed(String message);

    void onAlexaExtenderLogoutSuccess(AlexaDeviceInfoData device);

    void onAlexaExtenderLogoutFailed(String message);
}
