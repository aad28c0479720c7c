package it.telnotor.myfastweb.presenter;

/**
 * What the router's advanced settings screen (the LED switch) asks of its presenter.
 */
public interface AdvancedSettingsFragmentPresenter {
    void init();
    boolean getLedStatus();
    void setLedStatus(boolean enabled);
}
