package it.telnotor.myfastweb.presenter;

/**
 * What the router speed test container asks of its presenter.
 */
public interface FastgateConnectionsPresenter {
    void init();
}
