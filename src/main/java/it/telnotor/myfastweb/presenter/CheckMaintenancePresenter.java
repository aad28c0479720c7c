package it.telnotor.myfastweb.presenter;

/**
 * Asks the server whether it is under maintenance, for the screens that keep the maintenance
 * state shown while they are open.
 */
public interface CheckMaintenancePresenter {
    /**
     * manualCheck marks a check the user started.
     */
    void onMaintenanceCheckRequired(boolean manualCheck);
}
