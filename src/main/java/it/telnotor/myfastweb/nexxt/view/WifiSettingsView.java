package it.telnotor.myfastweb.nexxt.view;

/**
 * A Wi-Fi settings screen, with the WPS results.
 */
public interface WifiSettingsView extends NetworkSettingsView {
    void onWpsSettingsReceived(boolean enabled);

    void onWpsSettingsSaved();

    void onWpsTriggered();

    /**
     * Screens without WPS ignore it.
     */
    default void onWpsSettingsFailed(String message) {
    }
}
