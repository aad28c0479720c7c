package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.enums.BoosterInstallationLedColor;

/**
 * The user told which color the LED shows.
 */
public interface LedColorChooserCallback {
    void onLedColorChosen(BoosterInstallationLedColor ledColor);
}
