package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the network status card with the traffic report.
 */
public interface DbNetworkStatusReportPresenter extends NetworkSettingsBasePresenter {
    void init();
}
