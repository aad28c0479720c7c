package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the router service, which follows a router installation.
 */
public interface NexxtServicePresenter {
    void onConfigurationOngoing(boolean callFromDialog);

    void resetFlags();
}
