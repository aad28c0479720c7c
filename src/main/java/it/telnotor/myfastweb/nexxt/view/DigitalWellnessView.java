package it.telnotor.myfastweb.nexxt.view;

/**
 * A digital wellness screen.
 */
public interface DigitalWellnessView extends NetworkSettingsView {
}
