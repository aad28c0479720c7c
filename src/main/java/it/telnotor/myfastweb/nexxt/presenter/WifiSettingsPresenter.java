/*
 * Adds to the settings presenter contract the Wi-Fi and guest Wi-Fi data: the last read settings,
 * the changed ones and a save for each network. WPS has its own request, last state, switch and
 * trigger.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData;
import it.telnotor.myfastweb.nexxt.model.GetWpsSettingsData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of the Wi-Fi and guest Wi-Fi settings and of WPS.
 */
public interface WifiSettingsPresenter extends NetworkSettingsBasePresenter {
    void setWifiSettings(GetWifiSettingsData wifiSettingsData);

    /**
     * Overloads the base checkFieldsChanges(Object), but this version returns nothing instead of a
     * boolean.
     */
    void checkFieldsChanges(GetWifiSettingsData wifiSettingsData);

    GetWifiSettingsData getLastWifiSettings();

    GetWifiSettingsData getChangedWifiSettings();

    void onSaveWifiSettings(GetWifiSettingsData wifiSettingsData);

    void onSaveWifiGuestSettings(GetWifiSettingsData wifiSettingsData);

    void doWpsSettingsRequest(NexxtData data);

    GetWpsSettingsData getLastWpsSettings();

    void doSaveWpsSettings(boolean enabled);

    void doTriggerWps();
}
