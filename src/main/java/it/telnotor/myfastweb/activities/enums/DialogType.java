package it.telnotor.myfastweb.activities.enums;

/**
 * The dialogs DialogContainerActivity can show.
 */
public enum DialogType {
    NEXXT_INSTALLATION_OK,
    NEXXT_INSTALLATION_LED_COLOR
}
