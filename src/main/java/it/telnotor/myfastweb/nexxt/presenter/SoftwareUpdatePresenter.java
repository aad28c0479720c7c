package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the router software update page.
 */
public interface SoftwareUpdatePresenter {
    void getDeviceInfo();
}
