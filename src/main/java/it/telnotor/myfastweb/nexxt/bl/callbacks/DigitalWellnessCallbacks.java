package it.telnotor.myfastweb.nexxt.bl.callbacks;

/**
 * Results of the digital wellness calls; DigitalWellnessBL picks the calls by getType().
 */
public interface DigitalWellnessCallbacks extends NetworkSettingsBaseCallbacks {
}
