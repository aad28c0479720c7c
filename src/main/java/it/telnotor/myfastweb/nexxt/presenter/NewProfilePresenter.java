package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the profile creation steps.
 */
public interface NewProfilePresenter extends NetworkSettingsBasePresenter {
}
