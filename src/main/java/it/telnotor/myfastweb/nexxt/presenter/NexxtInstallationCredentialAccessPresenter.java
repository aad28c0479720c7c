package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData;

/**
 * Presenter of the popup with the router's Wi-Fi name and password.
 */
public interface NexxtInstallationCredentialAccessPresenter {
    void init();

    GetWifiSettingsData getCredentials();

    void onDataChanged(GetWifiSettingsData credentials);

    void onSaveClicked(GetWifiSettingsData data);

    void onCopyToClipboardClicked(String text);
}
