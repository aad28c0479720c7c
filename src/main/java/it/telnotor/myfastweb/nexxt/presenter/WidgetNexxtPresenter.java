package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData;

/**
 * Presenter of the router widget of the home page.
 */
public interface WidgetNexxtPresenter {
    void setId(int id);

    void setWifiQRData(GetWifiSettingsData data);

    void checkProfileData();

    void goToDirection(boolean checkReachable);
}
